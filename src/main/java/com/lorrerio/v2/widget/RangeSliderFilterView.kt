package com.lorrerio.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import kotlin.math.ceil

/**
 * A filter over a range of values: its title, the range chosen, and two sliders (lower and upper
 * bound) in whole steps from the range's minimum to its maximum. Moving a slider reports the new
 * bounds; releasing it applies them.
 */
class RangeSliderFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val selectedRangeView = TextView(context)
    val boundsView = TextView(context)
    val minSlider = SeekBar(context)
    val maxSlider = SeekBar(context)

    init {
        orientation = VERTICAL
        listOf(titleView, selectedRangeView, minSlider, maxSlider, boundsView).forEach { addView(it) }
    }

    fun bind(
        title: String,
        rangeMin: Float,
        rangeMax: Float,
        selectedMin: Float,
        selectedMax: Float,
        minDescription: String,
        maxDescription: String,
        formatter: (Float, Float) -> String,
        onChanged: (Float, Float) -> Unit,
        onApplied: () -> Unit,
    ) {
        titleView.text = title
        selectedRangeView.text = formatter(selectedMin, selectedMax)
        boundsView.text = "$minDescription – $maxDescription"
        // Whole steps counted from rangeMin, rounded up so the top is reachable: rangeMin 0.5 and
        // rangeMax 3.2 give 3 steps.
        val steps = ceil(rangeMax - rangeMin).toInt()
        // Maps progress back to a value, capped at rangeMax: in that example step 3 is 3.5,
        // reported as 3.2.
        val value = { progress: Int -> (rangeMin + progress).coerceAtMost(rangeMax) }
        listOf(minSlider, maxSlider).forEach {
            // The old listener is removed first, so setting max and progress here reports nothing
            // to an earlier bind.
            it.setOnSeekBarChangeListener(null)
            it.max = steps
        }
        // Selections round up to a step: selectedMin 2.3 with rangeMin 0 starts at step 3.
        minSlider.progress = ceil(selectedMin - rangeMin).toInt()
        maxSlider.progress = ceil(selectedMax - rangeMin).toInt()
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bounds never cross: the slider moved pushes the other one along.
                if (seekBar === minSlider && progress > maxSlider.progress) maxSlider.progress = progress
                if (seekBar === maxSlider && progress < minSlider.progress) minSlider.progress = progress
                // Both bounds are read after any push. Setting the other slider's progress runs
                // this listener again for that slider.
                val min = value(minSlider.progress)
                val max = value(maxSlider.progress)
                selectedRangeView.text = formatter(min, max)
                onChanged(min, max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            // Applies on release only, once per drag, after the changes reported while moving.
            override fun onStopTrackingTouch(seekBar: SeekBar) = onApplied()
        }
        minSlider.setOnSeekBarChangeListener(listener)
        maxSlider.setOnSeekBarChangeListener(listener)
    }
}
