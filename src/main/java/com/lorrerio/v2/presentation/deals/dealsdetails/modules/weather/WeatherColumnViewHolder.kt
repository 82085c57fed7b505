/*
 * Holds the views of one month's weather column and copies the column's preformatted texts into
 * them.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

class WeatherColumnViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.weather_month_name)
    lateinit var monthName: TextView
    @BindView(R.id.weather_temperature)
    lateinit var temperature: TextView
    @BindView(R.id.weather_dry_days)
    lateinit var dryDays: TextView
    @BindView(R.id.weather_dry_days_icon)
    lateinit var dryDaysIcon: ImageView
    @BindView(R.id.weather_rain_days)
    lateinit var rainDays: TextView
    @BindView(R.id.weather_rain_days_icon)
    lateinit var rainDaysIcon: ImageView
    @BindView(R.id.weather_column_container)
    lateinit var container: RelativeLayout

    init {
        // Binding fills the lateinit fields from the item view; calling bind before it would fail
        // on an unset field.
        ButterKnife.bind(this, view)
    }

    /**
     * Only texts are set, since the presenter has already formatted the values; the raw
     * temperature number is not shown in the cell.
     */
    fun bind(column: WeatherModule.View.Column) {
        monthName.text = column.monthName
        temperature.text = column.temperature
        dryDays.text = column.dryDays
        rainDays.text = column.rainDays
    }
}
