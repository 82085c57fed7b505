/*
 * Draws the hours filter as two containers, departures and arrivals, rebuilt on each bind with a
 * label and two sliders counted in minutes from the start of the offer's range. Only one container
 * is visible at a time; showArrivals decides which, and the direction buttons flip it and redraw.
 * A user move reports the window with the lower thumb as start, so the thumbs may cross. Lifting
 * the finger applies.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewFlightFiltersHoursBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.module.FlightFiltersModule.View.ViewModel
import org.threeten.bp.LocalTime

/**
 * The hours filter: the window of the first flight's departure or arrival, one direction shown at a
 * time (departures first). Each window has a "from" and a "to" slider in minutes over the offer's
 * range; moving one selects, releasing it applies.
 */
class FlightFilterHoursView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewFlightFiltersHoursBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Held by the view rather than the model, so a re-render after apply keeps the direction the
     * user picked.
     */
    private var showArrivals = false

    init {
        orientation = VERTICAL
    }

    fun bind(hours: ViewModel.HoursView) {
        binding.title.text = context.getString(R.string.flight_filters_hours)
        fill(binding.departures, hours.departures)
        fill(binding.arrivals, hours.arrivals)
        showDirection(hours)
    }

    private fun showDirection(hours: ViewModel.HoursView) {
        binding.departureButton.bind(context.getString(R.string.flight_filters_departure), !showArrivals) {
            showArrivals = false
            // Rebinds the buttons and swaps visibility with the same model, without rebuilding the
            // sliders.
            showDirection(hours)
        }
        binding.arrivalButton.bind(context.getString(R.string.flight_filters_arrival), showArrivals) {
            showArrivals = true
            showDirection(hours)
        }
        binding.departures.visibility = if (showArrivals) GONE else VISIBLE
        binding.arrivals.visibility = if (showArrivals) VISIBLE else GONE
    }

    private fun fill(container: LinearLayout, hours: ViewModel.Hours) {
        // Old children are removed so each bind replaces the label and sliders instead of adding
        // more.
        container.removeAllViews()
        container.orientation = VERTICAL
        // Minutes since midnight, with seconds dropped. For example, a minTime of 06:30 gives a
        // start of 390, and a maxTime of 22:15 gives 1335, so the range is 945.
        val start = hours.minTime.toSecondOfDay() / 60
        val range = hours.maxTime.toSecondOfDay() / 60 - start
        val label = TextView(context)
        // Thumbs sit relative to start; for example, a selected 07:00 gives progress 30 when start
        // is 390.
        val from = SeekBar(context).apply { max = range; progress = hours.minSelectedTime.toSecondOfDay() / 60 - start }
        val to = SeekBar(context).apply { max = range; progress = hours.maxSelectedTime.toSecondOfDay() / 60 - start }
        // Maps progress back to a time: 30 gives (390 + 30) * 60 seconds, which is 07:00.
        fun time(progress: Int) = LocalTime.ofSecondOfDay((start + progress) * 60L)
        fun showLabel() {
            // Using min and max keeps the label in order even when the "to" thumb is left of the
            // "from" thumb.
            label.text = "${time(minOf(from.progress, to.progress))} – ${time(maxOf(from.progress, to.progress))}"
        }
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showLabel()
                // Only user moves report a window; progress set in code still refreshes the label.
                if (fromUser) hours.onSelect(time(minOf(from.progress, to.progress)), time(maxOf(from.progress, to.progress)))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            // Applying on release lets the module redraw once per drag rather than on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar) = hours.onApply()
        }
        // Shows the starting window before any touch.
        showLabel()
        from.setOnSeekBarChangeListener(listener)
        to.setOnSeekBarChangeListener(listener)
        container.addView(label)
        container.addView(from)
        container.addView(to)
    }
}
