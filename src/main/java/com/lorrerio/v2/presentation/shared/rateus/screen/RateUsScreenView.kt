/*
 * A FrameLayout that inflates the rate-us screen layout into itself on construction and exposes
 * the binding. @JvmOverloads gives the (context) and (context, attrs) constructors that XML
 * inflation needs.
 */
package com.lorrerio.v2.presentation.shared.rateus.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRateUsScreenBinding

/** The rate-us screen's view: the rate-us module. */
class RateUsScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ViewRateUsScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
