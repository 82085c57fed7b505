package com.lorrerio.v2.presentation.shared.accessibility.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.accessibility.screen.AccessibilityInfoScreen;

/** Component of the accessibility info screen: the base activity fields and the screen. */
public interface AccessibilityInfoComponent extends BaseActivityComponent {
    /**
     * The activity takes its screen from here after the cast in injectDependencies.
     */
    AccessibilityInfoScreen screen();
}
