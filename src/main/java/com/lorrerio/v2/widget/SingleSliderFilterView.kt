/*
 * Shows a title over one slider that maps whole values min..max onto progress 0..max-min, and
 * reports the chosen value only when the user lets go. Calling bind again reuses the view with a
 * new range and callback.
 */
package com.lorrerio.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/** A filter with one slider: its title (the value chosen) over a slider from min to max; releasing it selects the value. */
class SingleSliderFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val slider = SeekBar(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(slider)
    }

    fun bind(title: String, min: Int, max: Int, selected: Int, onSelected: (Int) -> Unit) {
        titleView.text = title
        slider.setOnSeekBarChangeListener(null)
        slider.max = max - min
        // min must not exceed max, or coerceIn throws. With min 10 and max 50, a selected 70 is
        // clamped to 50 and gives progress 40, and a selected 5 gives progress 0.
        slider.progress = selected.coerceIn(min, max) - min
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            // Progress is shifted back by min, so progress 40 with min 10 reports 50.
            override fun onStopTrackingTouch(seekBar: SeekBar) = onSelected(min + seekBar.progress)
        })
    }
}
