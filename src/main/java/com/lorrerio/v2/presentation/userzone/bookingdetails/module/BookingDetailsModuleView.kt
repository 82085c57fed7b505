/*
 * Shows a booking's details in one of three states: progress, error or details. Each state shows
 * one container and hides the others. The details state fills the header texts and colors, wires
 * the close button, and rebuilds the sections container. It creates one fresh section view per
 * section, chosen by the section's type, in list order. The last action section and the last
 * information section are told they are last.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule.View.ViewModel.BookingDetails.Section
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsActionSectionView
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsFlightDetailsSectionView
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsHotelNameSectionView
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsInfoSectionView
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsLuggageSectionView
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsSeatsSectionView
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections.BookingDetailsTransferSectionView
import com.lorrerio.v2.widget.ShadowLayout

/** The booking details: the header with title, category and status, then one view per section. */
class BookingDetailsModuleView : FrameLayout, BookingDetailsModule.View {

    /**
     * ButterKnife.bind in init sets these fields; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.booking_details_module_details_container)
    internal lateinit var bookingDetailsContainer: View

    @BindView(R.id.booking_details_module_sections_container)
    internal lateinit var sectionsContainer: ViewGroup

    @BindView(R.id.booking_details_module_booking_header_part)
    internal lateinit var headerPart: View

    @BindView(R.id.booking_details_module_booking_title)
    internal lateinit var bookingTitle: TextView

    @BindView(R.id.booking_details_module_booking_category_wrapper)
    internal lateinit var bookingCategoryWrapper: ShadowLayout

    @BindView(R.id.booking_details_module_booking_status)
    internal lateinit var bookingStatusName: TextView

    @BindView(R.id.booking_details_module_booking_category)
    internal lateinit var bookingCategoryName: TextView

    @BindView(R.id.booking_details_module_error)
    internal lateinit var errorView: ErrorViewImpl

    @BindView(R.id.booking_details_module_progress_container)
    internal lateinit var progressContainer: ViewGroup

    @BindView(R.id.booking_details_module_close)
    internal lateinit var closeButton: Button

    @BindView(R.id.booking_details_module_booking_header_part_icon)
    internal lateinit var categoryIcon: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Runs for both constructors after the superclass constructor, inflating the module layout
     * into this view before binding the fields to its children.
     */
    init {
        inflate(context, R.layout.view_booking_details_module, this)
        ButterKnife.bind(this)
    }

    override fun render(viewModel: BookingDetailsModule.View.ViewModel) {
        when (viewModel) {
            is BookingDetailsModule.View.ViewModel.Loading -> {
                progressContainer.show()
                errorView.setGone()
                bookingDetailsContainer.setGone()
            }
            is BookingDetailsModule.View.ViewModel.Error -> {
                progressContainer.setGone()
                bookingDetailsContainer.setGone()
                // The module's error fields are copied one to one into the shared ErrorView model,
                // including the retry callback.
                errorView.render(ErrorView.ViewModel.Error(viewModel.title, viewModel.description, viewModel.retryLabel, viewModel.retry))
                errorView.show()
            }
            is BookingDetailsModule.View.ViewModel.BookingDetails -> showDetails(viewModel)
        }
    }

    private fun showDetails(details: BookingDetailsModule.View.ViewModel.BookingDetails) {
        progressContainer.setGone()
        errorView.setGone()
        bookingDetailsContainer.show()
        bookingTitle.text = details.title
        bookingCategoryName.text = details.categoryName
        // categoryColor and statusColor are color resource ids resolved through ContextCompat, not
        // ready color values; a plain color int here would fail the resource lookup.
        bookingCategoryName.setTextColor(ContextCompat.getColor(context, details.categoryColor))
        bookingStatusName.text = details.statusName
        bookingStatusName.setTextColor(ContextCompat.getColor(context, details.statusColor))
        // The close listener is replaced on each render, so it calls the latest model's onClose.
        closeButton.setOnClickListener { details.onClose() }
        // Views from a previous render are removed first, so rendering again does not duplicate
        // sections.
        sectionsContainer.removeAllViews()
        // The last-of-kind flags compare by identity (===). For sections Action A, Info B, Action
        // C, Info D, only C and D are flagged, and an equal copy of the last section elsewhere in
        // the list is not.
        val informationSections = details.sections.filterIsInstance<Section.InformationSection>()
        val lastAction = details.sections.lastOrNull { it is Section.ActionSection }
        // Because the when is the addView argument and has no else branch, it must cover every
        // Section subtype; a new subtype will not compile until it gets a branch here.
        details.sections.forEach { section ->
            sectionsContainer.addView(
                when (section) {
                    is Section.ActionSection -> BookingDetailsActionSectionView(context).apply { bindSection(section, section === lastAction) }
                    is Section.InformationSection -> BookingDetailsInfoSectionView(context).apply { bindSection(section, section === informationSections.last()) }
                    is Section.FlightSpecificSection.FlightDetailsSection -> BookingDetailsFlightDetailsSectionView(context).apply { bindFlights(section) }
                    is Section.FlightSpecificSection.LuggageSection -> BookingDetailsLuggageSectionView(context).apply { bindSection(section) }
                    is Section.FlightSpecificSection.SeatsSection -> BookingDetailsSeatsSectionView(context).apply { bindSection(section) }
                    is Section.HotelSpecificSection.HotelNameSection -> BookingDetailsHotelNameSectionView(context).apply { bindSection(section) }
                    is Section.TransferSection -> BookingDetailsTransferSectionView(context).apply { bindSection(section) }
                }
            )
        }
    }
}
