/*
 * Shows the rating with its reviews count, or hides the whole content layout when there is no
 * rating, and reports clicks on the details button as GoToDetails.
 */
package com.lorrerio.v2.presentation.hotels.details.ratings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelRatingModuleBinding
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

class HotelRatingModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HotelRatingModule.View {

    val binding: ViewHotelRatingModuleBinding = ViewHotelRatingModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun setUiEventsHandler(uiEventsHandler: (HotelRatingModule.UIEvents) -> Unit) {
        binding.goToDetailsButton.setOnClickListener { uiEventsHandler(HotelRatingModule.UIEvents.GoToDetails) }
    }

    override fun render(viewModel: HotelRatingModule.View.ViewModel) {
        when (viewModel) {
            is HotelRatingModule.View.ViewModel.Rating -> {
                binding.ratingView.setRating(viewModel.rating, viewModel.reviewsCount)
                // Set on every Rating render, since an earlier NoRating render may have called it
                // with false.
                binding.contentLayout.setVisibleOrGone(true)
            }
            is HotelRatingModule.View.ViewModel.NoRating -> binding.contentLayout.setVisibleOrGone(false)
        }
    }
}
