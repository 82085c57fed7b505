/*
 * Shows one header and value row, inflating its layout into itself and then binding its text
 * views.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.module

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

/** One row of a data details block: the field's header and its value. */
class DataDetailsModuleSectionView(context: Context) : FrameLayout(context) {

    @BindView(R.id.data_details_module_section_header)
    internal lateinit var headerView: TextView

    @BindView(R.id.data_details_module_section_value)
    internal lateinit var valueView: TextView

    init {
        // The layout must be inflated into this view before ButterKnife.bind can find the
        // annotated views.
        View.inflate(context, R.layout.view_data_details_module_section, this)
        ButterKnife.bind(this)
    }

    fun bind(header: String, value: String?) {
        headerView.text = header
        // A null value leaves the value text empty.
        valueView.text = value
    }
}
