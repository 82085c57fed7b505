package com.lorrerio.v2.presentation.shared.rateus.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRateUsDialogBinding

/**
 * The rate-us question with its two answers; hidden while there is nothing to ask.
 */
class RateUsModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewRateUsDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden until show decides, so an unused view takes no space.
        visibility = GONE
    }

    /** Shows the question when [module] asks it; [onAnswered] runs after either answer. */
    fun show(module: RateUsModule, onAnswered: () -> Unit = {}) {
        // The listeners are set even when hidden, so a later show only has to change the
        // visibility.
        visibility = if (module.shouldAsk()) VISIBLE else GONE
        binding.rateUsAnimation.visibility = if (module.playsAnimation()) VISIBLE else GONE
        binding.rateUsYes.setOnClickListener {
            module.rateNow(context)
            // Hidden here, since nothing calls show again after an answer.
            visibility = GONE
            onAnswered()
        }
        binding.rateUsNo.setOnClickListener {
            module.later()
            visibility = GONE
            onAnswered()
        }
    }
}
