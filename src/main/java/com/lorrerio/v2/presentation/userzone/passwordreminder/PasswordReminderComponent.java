package com.lorrerio.v2.presentation.userzone.passwordreminder;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.passwordreminder.screen.PasswordReminderScreen;

/**
 * The password reminder activity's graph: the base activity's fields and the reminder screen.
 */
public interface PasswordReminderComponent extends BaseActivityComponent {
    /**
     * Read by the activity right after inject and bound to its layout view.
     */
    PasswordReminderScreen getScreen();
}
