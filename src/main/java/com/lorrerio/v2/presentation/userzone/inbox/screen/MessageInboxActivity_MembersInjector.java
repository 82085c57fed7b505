package com.lorrerio.v2.presentation.userzone.inbox.screen;

import com.lorrerio.userzone.account.api.InboxService;

/**
 * Field injection of the inbox service into MessageInboxActivity; DaggerMessageInboxComponent calls it.
 */
public final class MessageInboxActivity_MembersInjector {

  /**
   * Writes the field directly, so the activity's lateinit property must not become private.
   */
  public static void injectInboxService(MessageInboxActivity instance, InboxService inboxService) {
    instance.inboxService = inboxService;
  }
}
