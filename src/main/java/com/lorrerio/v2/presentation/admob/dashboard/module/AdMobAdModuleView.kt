package com.lorrerio.v2.presentation.admob.dashboard.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewAdMobAdModuleBinding

/**
 * Stand-in for the AdMob ad module (the Google Mobile Ads SDK, a vendor SDK that can't run here):
 * it holds the ad container of its layout and shows no ad, so it stays gone.
 */
class AdMobAdModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewAdMobAdModuleBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Gone from construction, so the module takes no space in its parent. Nothing here makes
        // it visible again.
        visibility = GONE
    }
}
