package com.lorrerio.userzone.account.api

import com.lorrerio.userzone.account.infrastructure.InboxMessage
import com.lorrerio.userzone.application.UserZoneApplicationClient

/** The signed-in user's message inbox. Blocks until the account service answers: call it off the main thread. */
class InboxService(private val client: UserZoneApplicationClient) {
    /**
     * The call blocks until the service answers.
     */
    fun messages(): List<InboxMessage> = client.accountDetailsProviderClient.getInboxMessages()
}
