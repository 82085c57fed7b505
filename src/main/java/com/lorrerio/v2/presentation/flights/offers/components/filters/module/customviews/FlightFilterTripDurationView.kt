/*
 * Feeds a trip-duration filter to a slider that works in whole minutes. The model's durations are
 * turned into minute counts on the way in. Each picked minute value is turned back into a Duration
 * inside a TripDurationSelected event on the way out.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewFlightFilterTripDurationBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.Event
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel
import org.threeten.bp.Duration

/** The longest flight allowed, on a slider in minutes between the offer's shortest and longest flight. */
class FlightFilterTripDurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewFlightFilterTripDurationBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(duration: ViewModel.FlightDuration) {
        visibility = if (duration.visible) VISIBLE else GONE
        // toMinutes drops any seconds, so a bound of 2 h 30 min 40 s reaches the slider as 150,
        // and a picked 150 comes back as exactly 150 minutes.
        binding.durationSlider.bind(
            duration.title,
            duration.minDuration.toMinutes().toInt(),
            duration.maxDuration.toMinutes().toInt(),
            duration.selectedDuration.toMinutes().toInt()
        ) { minutes -> duration.onFlightDurationSelected(Event.TripDurationSelected(Duration.ofMinutes(minutes.toLong()))) }
    }
}
