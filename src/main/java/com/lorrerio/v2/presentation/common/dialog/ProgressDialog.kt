package com.lorrerio.v2.presentation.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.lorrerio.v2.databinding.DialogProgressBinding

/** A dialog that can't be cancelled, with the progress animation, a title and a description, shown while work runs. */
class ProgressDialog(context: Context, title: String, description: String) {

    /**
     * The views are built once here, so title and description are fixed for this instance. It
     * can't be cancelled, so back and taps outside don't close it.
     */
    private val dialog = Dialog(context).apply {
        val binding = DialogProgressBinding.inflate(LayoutInflater.from(context))
        binding.titleView.text = title
        binding.messageView.text = description
        setContentView(binding.root)
        setCancelable(false)
    }

    fun isShowing(): Boolean = dialog.isShowing

    fun show() = dialog.show()

    /**
     * Dismisses rather than hides; show() can bring the same dialog back.
     */
    fun hide() = dialog.dismiss()
}
