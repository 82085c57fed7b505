package com.lorrerio.v2.presentation.userzone.login;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.login.screen.LoginScreen;

/**
 * The login activity's graph: the base activity's fields and the login screen.
 */
public interface LoginComponent extends BaseActivityComponent {
    /**
     * LoginActivity casts its component to this type to reach the screen.
     */
    LoginScreen getLoginScreen();
}
