/*
 * Shows a single header line for transfer fields: the constructors inflate the header layout into
 * this FrameLayout and bind its TextView, and setHeaderText replaces that text.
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

class BookingDetailsTransferSectionFieldHeaderView : FrameLayout {

    @BindView(R.id.booking_details_section_transfer_fields_header)
    internal lateinit var header: TextView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_booking_details_section_transfer_field_header, this)
        ButterKnife.bind(this)
    }

    /**
     * Overwrites the text on each call, so the last value set is the one shown.
     */
    fun setHeaderText(text: String) {
        header.text = text
    }
}
