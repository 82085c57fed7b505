package com.lorrerio.v2.presentation.insurance.transaction.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.InsuranceTranscationModuleViewBinding

/** The insurance order page's web view, with its progress and error parts. */
class InsuranceTransactionWebViewModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = InsuranceTranscationModuleViewBinding.inflate(LayoutInflater.from(context), this, true)
}
