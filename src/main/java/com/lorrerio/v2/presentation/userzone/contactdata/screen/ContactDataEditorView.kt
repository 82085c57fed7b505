/*
 * Holds the contact data form's layout and lets callers close the hosting screen or show a toast
 * over it. The binding is created and attached with the view, so its fields can be used right
 * after construction.
 */
package com.lorrerio.v2.presentation.userzone.contactdata.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ContactDataEditorViewBinding
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The contact data form: e-mail, phone country, dialling code and number. */
class ContactDataEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ContactDataEditorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast requires the view's context to be the Activity itself; any other context makes it
     * throw.
     */
    fun close() {
        (context as Activity).finish()
    }

    fun showToast(message: String, type: EskyToastView.Type) {
        EskyToast.make(context, EskyToastView.ViewModel(message, type)).show()
    }
}
