/*
 * Renders one information section of the booking details screen as a header, a vertical list of
 * rows and a trailing separator. The constructors inflate the section layout and bind the header,
 * row container and separator before bindSection can run. bindSection dispatches each row model by
 * its type to an add method, which inflates a row layout, fills its text and appends it to
 * rowContainer in list order. Link rows forward clicks to the row model, and regular and subheader
 * rows may get extra top padding scaled by screen density.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

class BookingDetailsInfoSectionView : FrameLayout {

    /**
     * Set by ButterKnife.bind in initView; reading it before that throws, because the property is
     * lateinit.
     */
    @BindView(R.id.booking_details_section_info_header)
    internal lateinit var header: TextView

    @BindView(R.id.booking_details_section_info_row_container)
    internal lateinit var rowContainer: ViewGroup

    @BindView(R.id.booking_details_section_info_separator)
    internal lateinit var separator: View

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Adds 12 dp on top of the row's existing top padding and keeps the other three sides. The dp
     * value is multiplied by density and truncated, so density 2.0 adds 24 px and density 2.625
     * adds 31 px (31.5 cut down by toInt).
     */
    private fun applyTopPadding(rowView: View, screenDensity: Float) {
        rowView.setPadding(
            rowView.paddingLeft,
            rowView.paddingTop + 12.times(screenDensity).toInt(),
            rowView.paddingRight,
            rowView.paddingBottom
        )
    }

    private fun addLinkRow(inflater: LayoutInflater, link: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Link) {
        // Inflating with rowContainer as parent but attachToRoot false gives the row that
        // container's layout params; the row is attached only by the later addView call, once its
        // content is set.
        val rowLink = inflater.inflate(R.layout.view_booking_details_section_info_row_link, rowContainer, false)
        val linkTextButton: Button = rowLink.findViewById(R.id.booking_details_section_info_row_promoted_link)

        linkTextButton.text = link.text
        // The click handler calls the row model's onClick, so the action comes from the view model
        // rather than from this view.
        linkTextButton.setOnClickListener { invokeLinkAction(link, it) }

        rowContainer.addView(rowLink)
    }

    private fun invokeLinkAction(linkRow: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Link, clickedView: View) {
        linkRow.onClick()
    }

    private fun addPromotedRow(inflater: LayoutInflater, promotedRow: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Promoted) {
        val rowPromoted = inflater.inflate(R.layout.view_booking_details_section_info_row_promoted, rowContainer, false)

        rowPromoted.findViewById<TextView>(R.id.booking_details_section_info_row_promoted_text).text = promotedRow.text
        rowContainer.addView(rowPromoted)
    }

    private fun addRegularRow(inflater: LayoutInflater, regularRow: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Regular, screenDensity: Float) {
        val rowRegular = inflater.inflate(R.layout.view_booking_details_section_info_row_regular, rowContainer, false)

        rowRegular.findViewById<TextView>(R.id.booking_details_section_info_row_regular_text).text = regularRow.text
        if (regularRow.isTopPadded) applyTopPadding(rowRegular, screenDensity)

        rowContainer.addView(rowRegular)
    }

    private fun addSubHeaderRow(inflater: LayoutInflater, subHeaderRow: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.SubHeader, screenDensity: Float) {
        val rowSubHeader = inflater.inflate(R.layout.view_booking_details_section_info_row_subheader, rowContainer, false)

        rowSubHeader.findViewById<TextView>(R.id.booking_details_section_info_row_subheader_text).text = subHeaderRow.text
        if (subHeaderRow.isTopPadded) applyTopPadding(rowSubHeader, screenDensity)

        rowContainer.addView(rowSubHeader)
    }

    private fun addSummaryRow(inflater: LayoutInflater, summaryRow: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Summary) {
        val rowSummary = inflater.inflate(R.layout.view_booking_details_section_info_row_summary, rowContainer, false)

        val rowSummaryLabelTextView: TextView = rowSummary.findViewById(R.id.booking_details_section_info_row_summary_text)
        val rowSummaryDescriptionTextView: TextView = rowSummary.findViewById(R.id.booking_details_section_info_row_summary_description)

        rowSummaryLabelTextView.text = summaryRow.label
        rowSummaryDescriptionTextView.text = summaryRow.description

        // Bold is applied by reusing each view's current typeface with the BOLD style, so the font
        // family from the layout is kept and only the style changes.
        if (summaryRow.isBold) {
            rowSummaryLabelTextView.setTypeface(rowSummaryLabelTextView.typeface, Typeface.BOLD)
            rowSummaryDescriptionTextView.setTypeface(rowSummaryDescriptionTextView.typeface, Typeface.BOLD)
        }

        rowContainer.addView(rowSummary)
    }

    private fun addTipRow(inflater: LayoutInflater, tipRow: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Tip) {
        val rowTip = inflater.inflate(R.layout.view_booking_details_section_info_row_tip, rowContainer, false)

        rowTip.findViewById<TextView>(R.id.booking_details_section_info_row_tip_text).text = tipRow.text
        rowContainer.addView(rowTip)
    }

    private fun initView() {
        // Passing this as root attaches the inflated children to this FrameLayout;
        // ButterKnife.bind must follow so that it can find the annotated ids among them.
        View.inflate(context, R.layout.view_booking_details_section_info, this)
        ButterKnife.bind(this)
    }

    /**
     * Rows are appended to whatever rowContainer already holds and nothing is removed first, so
     * each call adds a full set of rows. The inflater and density are looked up once and shared by
     * all row builders.
     */
    fun bindSection(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection, isLastSection: Boolean) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val screenDensity = context.resources.displayMetrics.density

        header.text = section.title
        // Rows appear in list order. A row whose type matches none of these branches adds nothing,
        // and an empty list leaves only the header.
        section.rows.forEach {
            when (it) {
                is BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Regular -> addRegularRow(layoutInflater, it, screenDensity)
                is BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.SubHeader -> addSubHeaderRow(layoutInflater, it, screenDensity)
                is BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Summary -> addSummaryRow(layoutInflater, it)
                is BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Link -> addLinkRow(layoutInflater, it)
                is BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Tip -> addTipRow(layoutInflater, it)
                is BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row.Promoted -> addPromotedRow(layoutInflater, it)
            }
        }

        // Only the final section calls setGone on its separator; every other section keeps the
        // separator as the layout defines it.
        if (isLastSection) separator.setGone()
    }
}
