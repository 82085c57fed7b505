package com.lorrerio.v2.presentation.userzone.register;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreen;

/**
 * The register activity's graph: the base activity's fields and the register screen.
 */
public interface RegisterComponent extends BaseActivityComponent {
    /**
     * Read once after inject; the activity binds it to its layout view.
     */
    RegisterScreen getRegisterScreen();
}
