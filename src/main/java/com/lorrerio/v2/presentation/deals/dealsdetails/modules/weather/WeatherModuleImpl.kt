/*
 * Fetches the destination's weather through the provider and turns each month either into a column
 * of display texts plus the raw temperature, or into an error state. run starts the fetch, and the
 * result callback builds the state. handleError covers a failed fetch and offers a retry that
 * calls run again.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.error.ErrorView
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * Loads the weather of [destinationCode]. Of each month's values the first is the air temperature and
 * the third the rainy days; the dry days are the rest of the month.
 */
class WeatherModuleImpl(
    uiContext: UIContext,
    private val resources: Resources,
    private val destinationDetailsProvider: DestinationDetailsProvider,
    private val destinationCode: String,
) : ReactiveStatefulPresenter<WeatherModule.View, WeatherModule.View.ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), WeatherModule {

    override fun run() {
        // Missing or empty weather gives an error with no retry text and an empty action, unlike a
        // failed fetch, which can be retried.
        execute({ destinationDetailsProvider.getWeather(destinationCode) }, { weather ->
            if (weather == null || weather.monthlyWeathers.isEmpty()) {
                updateState(WeatherModule.View.ViewModel.Error(ErrorView.ViewModel.Error(
                    resources.getString(R.string.deal_details_weather_error), null, null, {})))
            } else {
                // The current year only sets the month lengths, so February counts 29 days in a
                // leap year.
                val year = LocalDate.now().year
                updateState(WeatherModule.View.ViewModel.Weather(
                    resources.getString(R.string.deal_details_weather_header, weather.cityName),
                    weather.monthlyWeathers.mapIndexed { index, month ->
                        val rainyDays = month.third.toInt()
                        // The month comes from the position: 0 means January, and 12 wraps back to
                        // it. E.g. index 1 in 2024 gives 29 days; with 5 rainy days the dry days
                        // are 24, and more rainy days than days give 0 rather than a negative
                        // count.
                        val daysInMonth = LocalDate.of(year, (index % 12) + 1, 1).lengthOfMonth()
                        // Locale.ROOT keeps the temperature text independent of the device's
                        // locale.
                        WeatherModule.View.Column(
                            monthName = month.monthName,
                            temperature = String.format(Locale.ROOT, resources.getString(R.string.deal_details_temperature), month.first),
                            temperatureValue = month.first,
                            dryDays = (daysInMonth - rainyDays).coerceAtLeast(0).toString(),
                            rainDays = rainyDays.toString(),
                        )
                    }
                ))
            }
        })
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        updateState(WeatherModule.View.ViewModel.Error(ErrorView.ViewModel.Error(
            resources.getString(R.string.deal_details_weather_error), null, resources.getString(R.string.deals_retry), { run() })))
    }

    override fun onViewAttached(attachedView: WeatherModule.View) {}

    override fun renderContent(attachedView: WeatherModule.View, content: WeatherModule.View.ViewModel) =
        attachedView.render(content)
}
