/*
 * Declares the inbox graph: its screen plus an injection for the inbox activity.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

public interface MessageInboxComponent extends BaseActivityComponent {
  MessageInboxScreen getScreen();

  void inject(MessageInboxActivity messageInboxActivity);
}
