/*
 * Inflates its badge layout into itself and forwards setText to the text view inside it. A null
 * text leaves that view empty.
 */
package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewBadgeBinding

/** A short label shown beside a box's title. */
class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewBadgeBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }
}
