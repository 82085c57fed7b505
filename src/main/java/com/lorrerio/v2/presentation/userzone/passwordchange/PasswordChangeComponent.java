package com.lorrerio.v2.presentation.userzone.passwordchange;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.passwordchange.screen.PasswordChangeScreen;

/**
 * The password change activity's graph: the base activity's fields and the password change screen.
 */
public interface PasswordChangeComponent extends BaseActivityComponent {
    /**
     * Returns the same cached screen on every call within one component.
     */
    PasswordChangeScreen getPasswordChangeScreen();
}
