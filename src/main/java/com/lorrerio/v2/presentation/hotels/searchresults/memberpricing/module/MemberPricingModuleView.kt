/*
 * Shows one line of text chosen by the state's isActive flag, drawn in a Compose view inside the
 * inflated layout. The same text becomes this view's content description.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewMemberPricingModuleBinding

/** The member pricing banner above the results: member prices on, or how to get them. */
class MemberPricingModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), MemberPricingModule.View {

    private val binding = ViewMemberPricingModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: MemberPricingModule.View.ViewModel) {
        // State is the only ViewModel subtype, so this cast holds for every value.
        val state = viewModel as MemberPricingModule.View.ViewModel.State
        val text = context.getString(if (state.isActive) R.string.hotels_member_prices_active else R.string.hotels_member_prices_inactive)
        contentDescription = text
        // Each render replaces the composed content with the new text.
        binding.composeView.setContent {
            Text(text = text, modifier = Modifier.fillMaxWidth().padding(12.dp))
        }
    }
}
