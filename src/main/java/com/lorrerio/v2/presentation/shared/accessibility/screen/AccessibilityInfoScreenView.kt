/*
 * A frame layout that inflates the accessibility info screen layout into itself when constructed
 * and exposes the resulting binding.
 */
package com.lorrerio.v2.presentation.shared.accessibility.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewAccessibilityInfoScreenBinding

/** The accessibility info screen's view: the accessibility info module. */
class AccessibilityInfoScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated views as children of this frame.
     */
    val binding = ViewAccessibilityInfoScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
