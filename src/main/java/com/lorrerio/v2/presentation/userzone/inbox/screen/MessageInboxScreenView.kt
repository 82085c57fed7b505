/*
 * Inflates the inbox layout into this RelativeLayout and exposes its binding, through which
 * MessageInboxScreen sets the toolbar title and reaches the messages module.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrerio.v2.databinding.ViewMessageInboxScreenBinding

/** The inbox screen: its toolbar and the messages module. */
class MessageInboxScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: ViewMessageInboxScreenBinding = ViewMessageInboxScreenBinding.inflate(LayoutInflater.from(context), this)
}
