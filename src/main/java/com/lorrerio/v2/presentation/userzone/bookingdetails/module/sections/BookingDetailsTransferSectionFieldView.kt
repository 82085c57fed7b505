/*
 * Displays one transfer field as a name and value pair: construction inflates the item layout into
 * this view and binds both TextViews, after which bindField copies the field's name and value into
 * them.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

class BookingDetailsTransferSectionFieldView : FrameLayout {

    @BindView(R.id.booking_details_section_transfer_fields_item_name)
    internal lateinit var fieldName: TextView

    @BindView(R.id.booking_details_section_transfer_fields_item_value)
    internal lateinit var fieldValue: TextView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_booking_details_section_transfer_field_item, this)
        ButterKnife.bind(this)
    }

    /**
     * Accepts only the RegularField kind of field; binding again overwrites both texts, so one
     * view can be reused for another field.
     */
    fun bindField(field: BookingDetailsModule.View.ViewModel.BookingDetails.Section.TransferSection.Field.RegularField) {
        fieldName.text = field.name
        fieldValue.text = field.value
    }
}
