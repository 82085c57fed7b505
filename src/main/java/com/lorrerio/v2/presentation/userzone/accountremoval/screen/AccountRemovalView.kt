/*
 * Vertical layout that explains account removal and gives its presenter the removal button, a
 * confirmation dialog, a toast and a close action that finishes the hosting activity.
 */
package com.lorrerio.v2.presentation.userzone.accountremoval.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.lorrerio.R
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** What removing the account means, and the button that removes it after a confirmation. */
class AccountRemovalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        // Stacks the children added by the inflate call below vertically.
        orientation = VERTICAL
        View.inflate(context, R.layout.view_account_removal, this)
    }

    val removeButton: Button get() = findViewById(R.id.account_removal_button)

    fun askForConfirmation(onConfirmed: () -> Unit) {
        // onConfirmed runs only from the positive button; the negative button has no listener and
        // just dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.account_removal_confirmation_title)
            .setMessage(R.string.account_removal_confirmation_message)
            .setPositiveButton(R.string.account_removal_confirm) { _, _ -> onConfirmed() }
            .setNegativeButton(R.string.account_removal_cancel, null)
            .show()
    }

    /**
     * Works only when the view was inflated with an Activity context; any other context makes the
     * cast throw ClassCastException.
     */
    fun close() {
        (context as Activity).finish()
    }

    fun showToast(message: String, type: EskyToastView.Type) {
        EskyToast.make(context, EskyToastView.ViewModel(message, type)).show()
    }
}
