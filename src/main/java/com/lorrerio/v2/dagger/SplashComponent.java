package com.lorrerio.v2.dagger;

import com.lorrerio.v2.presentation.splash.SplashActivity;
import com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity;

/**
 * Component of the start screens: the splash and the language chooser it opens while no market has
 * been chosen. Each inject also fills the BaseActivity fields.
 */
public interface SplashComponent extends BaseActivityComponent {
    /**
     * One overload per screen; Dagger fills the fields of the declared parameter type only.
     */
    void inject(SplashActivity activity);

    void inject(LanguageChooserActivity activity);
}
