/*
 * Shows one of three states of the deal's details module: a progress bar while loading, the error
 * component on failure, or the photo gallery, the information and the calendar button once the
 * details arrive. render first sets every child's visibility from the view model's type, then
 * fills only the children that the current type needs.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent.DealDetailsContentView
import com.lorrerio.v2.presentation.deals.dealsdetails.components.gallery.GalleryComponentView
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/** The destination's photos and general information, with a button down to the calendar of day prices. */
class DealDetailsModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), DealDetailsModule.View {

    @BindView(R.id.progress)
    lateinit var progressBar: MaterialProgressBar
    @BindView(R.id.gallery_component)
    lateinit var galleryComponentView: GalleryComponentView
    @BindView(R.id.content_component)
    lateinit var dealDetailsContentView: DealDetailsContentView
    @BindView(R.id.error_component)
    lateinit var errorComponentView: ErrorViewImpl
    @BindView(R.id.calendar_button)
    lateinit var calendarButton: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_module, this, true)
        // ButterKnife.bind must follow the inflate, since it looks up the bound ids among the
        // inflated children; until it runs, every lateinit field is unset.
        ButterKnife.bind(this)
    }

    override fun render(viewModel: DealDetailsModule.View.ViewModel) {
        val details = viewModel as? DealDetailsModule.View.ViewModel.Details
        progressBar.visibility = if (viewModel is DealDetailsModule.View.ViewModel.Loading) VISIBLE else GONE
        errorComponentView.visibility = if (viewModel is DealDetailsModule.View.ViewModel.Error) VISIBLE else GONE
        dealDetailsContentView.visibility = if (details != null) VISIBLE else GONE
        calendarButton.visibility = if (details != null) VISIBLE else GONE
        // The gallery stays hidden both outside Details and when the details carry no image urls,
        // e.g. an empty list.
        galleryComponentView.visibility = if (details?.imageUrls?.isNotEmpty() == true) VISIBLE else GONE
        when (viewModel) {
            is DealDetailsModule.View.ViewModel.Details -> {
                galleryComponentView.setImages(viewModel.imageUrls)
                dealDetailsContentView.render(viewModel.content)
                // The listener is replaced on each render, so a tap calls the action of the latest
                // details rather than an earlier one.
                calendarButton.setOnClickListener { viewModel.calendarAction() }
            }
            is DealDetailsModule.View.ViewModel.Error -> errorComponentView.render(viewModel.error)
            DealDetailsModule.View.ViewModel.Loading -> {}
        }
    }
}
