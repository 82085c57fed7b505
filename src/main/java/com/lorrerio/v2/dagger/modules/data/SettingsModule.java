/*
 * Creates a LanguageSettingsModel on each call from the markets of the UI context's application
 * services and the ResourceWrapper fixed when the module was constructed.
 */
package com.lorrerio.v2.dagger.modules.data;

import com.lorrerio.v2.presentation.settings.LanguageSettingsModel;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.utils.ResourceWrapper;

/** Provides the settings models of a screen, over the screen's resources. */
public final class SettingsModule {
    /**
     * The same wrapper is shared by every model this module creates.
     */
    private final ResourceWrapper resourceWrapper;

    public SettingsModule(ResourceWrapper resourceWrapper) {
        this.resourceWrapper = resourceWrapper;
    }

    LanguageSettingsModel provideLanguageSettingsModel(UIContext uiContext) {
        return new LanguageSettingsModel(uiContext.applicationServices().markets(), resourceWrapper);
    }
}
