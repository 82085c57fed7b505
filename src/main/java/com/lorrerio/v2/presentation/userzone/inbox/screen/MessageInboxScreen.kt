/*
 * Fetches the inbox on the I/O scheduler each time the screen starts and renders the outcome on
 * the UI scheduler. An empty list shows the empty text, and a non-empty list shows the messages.
 * An error is logged and shown with a retry that calls start again. stop disposes the pending
 * request, so a late result is not delivered to the module.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.userzone.account.api.InboxService
import com.lorrerio.userzone.account.infrastructure.InboxMessage
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Loads the signed-in user's messages into the list; a failure shows the error view with a retry. */
class MessageInboxScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<MessageInboxScreenView> {

    lateinit var inboxService: InboxService

    private lateinit var view: MessageInboxScreenView
    /**
     * The in-flight fetch; null before the first start and after stop.
     */
    private var request: Disposable? = null

    override fun bindView(view: MessageInboxScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = resources.getString(R.string.user_zone_inbox_title)
    }

    override fun start() {
        // Disposing any earlier fetch first means a retry or a repeated start leaves only one
        // subscription delivering into the module.
        request?.dispose()
        val module = view.binding.messageInboxModule
        request = Single.fromCallable { inboxService.messages() }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ messages: List<InboxMessage> ->
                if (messages.isEmpty()) {
                    module.showEmpty(resources.getString(R.string.user_zone_inbox_empty))
                } else {
                    module.showMessages(messages)
                }
            }, { error ->
                uiContext.crashLogger().logException(error)
                // Retry passes ::start, so a tap reruns the whole fetch, disposing this failed
                // request before making a new one.
                module.showError(
                    resources.getString(R.string.common_error_unknown_description),
                    resources.getString(R.string.user_zone_inbox_retry),
                    ::start,
                )
            })
    }

    override fun stop() {
        // Clearing the field after disposing keeps the next start from disposing a finished
        // request again.
        request?.dispose()
        request = null
    }
}
