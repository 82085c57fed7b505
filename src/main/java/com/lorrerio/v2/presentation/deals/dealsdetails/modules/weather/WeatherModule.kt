/*
 * Contract between the weather presenter and its view: the view renders either the loaded weather
 * or an error.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather

import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.error.ErrorView

/** The weather of a destination month by month: air temperature, dry and rainy days. */
interface WeatherModule : UIModule<WeatherModule.View> {

    interface View {
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            class Weather(val header: String, val columns: List<Column>) : ViewModel()

            class Error(val error: ErrorView.ViewModel) : ViewModel()
        }

        /**
         * Each text field is shown as it is; temperatureValue is the raw number that the chart
         * line plots.
         */
        class Column(
            val monthName: String,
            val temperature: String,
            val temperatureValue: Double,
            val dryDays: String,
            val rainDays: String,
        )
    }
}
