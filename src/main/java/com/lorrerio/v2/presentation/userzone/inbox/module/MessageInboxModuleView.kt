/*
 * Shows the inbox in one of three states: the message list, an empty-info text, or an error with a
 * retry action. The show helper makes the chosen view visible and hides the other two, and each
 * public method then fills that view. Tapping a list row passes its message to open(), which shows
 * the full title and body in a dialog with an OK button.
 */
package com.lorrerio.v2.presentation.userzone.inbox.module

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.userzone.account.infrastructure.InboxMessage
import com.lorrerio.v2.databinding.ViewButtonDialogBinding
import com.lorrerio.v2.databinding.ViewMessageInboxListItemBinding
import com.lorrerio.v2.databinding.ViewMessageInboxModuleBinding
import com.lorrerio.v2.presentation.shared.error.ErrorView

/** The list of messages; a tapped message opens whole in a dialog. Shows the empty info or an error instead. */
class MessageInboxModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewMessageInboxModuleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A RecyclerView lays out no rows until it has a layout manager, so one is set once here
        // rather than on every showMessages call.
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    fun showMessages(messages: List<InboxMessage>) {
        show(binding.list)
        // A new adapter on each call replaces the whole list content.
        binding.list.adapter = Adapter(messages, ::open)
    }

    fun showEmpty(text: String) {
        show(binding.infoView)
        binding.infoView.show(null, text)
    }

    fun showError(description: String, retryLabel: String, retry: () -> Unit) {
        show(binding.errorView)
        binding.errorView.render(ErrorView.ViewModel.Error(null, description, retryLabel, retry))
    }

    private fun show(view: View) {
        // Compared by identity, so exactly the passed view becomes visible.
        listOf(binding.list, binding.infoView, binding.errorView).forEach { it.visibility = if (it === view) VISIBLE else GONE }
    }

    private fun open(message: InboxMessage) {
        val dialogView = ViewButtonDialogBinding.inflate(LayoutInflater.from(context))
        dialogView.title.text = message.title
        dialogView.message.text = message.body
        dialogView.acceptButton.setText(android.R.string.ok)
        // show() both builds and displays the dialog and returns it, which is why the button
        // listener is attached afterwards.
        val dialog = AlertDialog.Builder(context).setView(dialogView.root).show()
        dialogView.acceptButton.setOnClickListener { dialog.dismiss() }
    }

    private class Holder(val binding: ViewMessageInboxListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class Adapter(private val messages: List<InboxMessage>, private val onOpen: (InboxMessage) -> Unit) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewMessageInboxListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = messages[position]
            holder.binding.title.text = message.title
            holder.binding.message.text = message.body
            // A missing date shows as empty text.
            holder.binding.date.text = message.date.orEmpty()
            // The row layout's cancel button is hidden in list rows.
            holder.binding.cancelButton.visibility = GONE
            // The listener is set on every bind because holders are reused for other positions;
            // each bind points it at the current message.
            holder.binding.root.setOnClickListener { onOpen(message) }
        }
    }
}
