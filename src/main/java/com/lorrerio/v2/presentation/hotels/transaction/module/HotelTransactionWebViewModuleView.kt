package com.lorrerio.v2.presentation.hotels.transaction.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.HotelTranscationModuleViewBinding

/** The hotel booking page's web view, with its progress and error parts. */
class HotelTransactionWebViewModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout.
     */
    val binding = HotelTranscationModuleViewBinding.inflate(LayoutInflater.from(context), this, true)
}
