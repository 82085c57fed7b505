/*
 * Shows a TransferSection in an inflated layout. Both constructors inflate the layout into this
 * frame and bind the annotated fields. bindSection then sets the header, shows or hides the
 * warning and confirmation blocks, and adds one child view per field.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

/** The bank transfer data of a booking paid by transfer: the deadline warning, where to send the confirmation, and the transfer fields. */
class BookingDetailsTransferSectionView : FrameLayout {

    @BindView(R.id.booking_details_section_transfer_header)
    internal lateinit var header: TextView

    @BindView(R.id.booking_details_section_transfer_warning_container)
    internal lateinit var warningContainer: View

    @BindView(R.id.booking_details_section_transfer_warning_text)
    internal lateinit var warningTextField: TextView

    @BindView(R.id.booking_details_section_transfer_confirmation_container)
    internal lateinit var confirmationContainer: View

    @BindView(R.id.booking_details_section_transfer_confirmation_text)
    internal lateinit var confirmationTextField: TextView

    @BindView(R.id.booking_details_section_transfer_confirmation_mail_address)
    internal lateinit var confirmationEmailAddress: Button

    @BindView(R.id.booking_details_section_transfer_fields_container)
    internal lateinit var fieldsContainer: ViewGroup

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Binding must follow inflation, because ButterKnife looks the ids up among this view's
        // children; before that the lateinit fields throw on access.
        View.inflate(context, R.layout.view_booking_details_section_transfer, this)
        ButterKnife.bind(this)
    }

    fun bindSection(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.TransferSection) {
        header.text = section.header
        // A null warning hides its container through setGone; otherwise the text is set before the
        // container is shown.
        section.warning?.let {
            warningTextField.text = it
            warningContainer.show()
        } ?: warningContainer.setGone()
        // Both values are required: a confirmation text without an email, or an email without the
        // text, hides the whole block.
        if (section.confirmation != null && section.confirmationEmail != null) {
            confirmationTextField.text = section.confirmation
            confirmationEmailAddress.text = section.confirmationEmail
            confirmationEmailAddress.setOnClickListener {
                // ACTION_SENDTO with a mailto URI asks for an email app, addressed to the
                // confirmation address.
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + section.confirmationEmail)))
            }
            confirmationContainer.show()
        } else {
            confirmationContainer.setGone()
        }
        // Header fields become header views and regular fields become name-value views, added in
        // model order after whatever the container already holds.
        section.fields.forEach { field ->
            fieldsContainer.addView(
                when (field) {
                    is BookingDetailsModule.View.ViewModel.BookingDetails.Section.TransferSection.Field.Header ->
                        BookingDetailsTransferSectionFieldHeaderView(context).apply { setHeaderText(field.text) }
                    is BookingDetailsModule.View.ViewModel.BookingDetails.Section.TransferSection.Field.RegularField ->
                        BookingDetailsTransferSectionFieldView(context).apply { bindField(field) }
                }
            )
        }
    }
}
