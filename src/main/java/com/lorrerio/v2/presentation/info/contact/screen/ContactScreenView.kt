/*
 * A vertical container that inflates the contact layout, with its toolbar above the contact page,
 * reached through binding.
 */
package com.lorrerio.v2.presentation.info.contact.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewContactScreenBinding

/** The contact screen's view: its toolbar and the contact page. */
class ContactScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: ViewContactScreenBinding

    init {
        // Set before inflating, so the inflated children stack top to bottom.
        orientation = VERTICAL
        binding = ViewContactScreenBinding.inflate(LayoutInflater.from(context), this)
    }
}
