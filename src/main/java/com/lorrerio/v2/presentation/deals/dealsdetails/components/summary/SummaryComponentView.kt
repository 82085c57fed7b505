/*
 * Shows a header, a total and a confirmation button from a ViewModel, and each render overwrites
 * all of them. The button is enabled only when the ViewModel carries an action, and clicking it
 * runs that action.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

/** The total of a choice with the button that confirms it; without an action the button is disabled. */
class SummaryComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A null confirmAction means there is nothing to confirm yet, and the button stays disabled.
     */
    class ViewModel(
        val header: String,
        val value: String,
        val confirmationLabel: String,
        val confirmAction: (() -> Unit)?,
    )

    @BindView(R.id.summary_comp_total_value)
    lateinit var totalValue: TextView
    @BindView(R.id.summary_comp_total_header)
    lateinit var totalHeader: TextView
    @BindView(R.id.summary_comp_confirmation)
    lateinit var confirmationView: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deals_summary_component, this, true)
        ButterKnife.bind(this)
    }

    fun render(viewModel: ViewModel) {
        totalHeader.text = viewModel.header
        totalValue.text = viewModel.value
        confirmationView.text = viewModel.confirmationLabel
        confirmationView.isEnabled = viewModel.confirmAction != null
        // The listener is replaced on every render, so it always calls the newest ViewModel's
        // action; with a null action a click does nothing.
        confirmationView.setOnClickListener { viewModel.confirmAction?.invoke() }
    }
}
