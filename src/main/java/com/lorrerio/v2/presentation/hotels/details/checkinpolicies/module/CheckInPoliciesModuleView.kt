/*
 * Renders the check-in title and then one text line per policy.
 */
package com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrerio.v2.databinding.ViewHotelCheckinPoliciesModuleBinding

class CheckInPoliciesModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), CheckInPoliciesModule.View {

    val binding: ViewHotelCheckinPoliciesModuleBinding = ViewHotelCheckinPoliciesModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: CheckInPoliciesModule.View.ViewModel) {
        // Clearing first makes a repeated render replace the earlier lines rather than add to
        // them.
        binding.container.removeAllViews()
        binding.container.addView(TextView(context).apply { text = viewModel.title })
        viewModel.policies.forEach { policy ->
            binding.container.addView(TextView(context).apply { text = policy })
        }
    }
}
