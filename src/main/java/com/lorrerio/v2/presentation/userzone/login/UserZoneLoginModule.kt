/*
 * Creates the LoginScreen from the UI context, the Resources read from the provider at creation,
 * and the flavor variant provider. The component wraps this in DoubleCheck, so it runs once per
 * component.
 */
package com.lorrerio.v2.presentation.userzone.login

import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.login.screen.LoginScreen

/** Builds the login screen. */
class UserZoneLoginModule {
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        flavorVariantProvider: FlavorVariantProvider,
    ): LoginScreen = LoginScreen(uiContext, resourcesProvider.getResources(), flavorVariantProvider)
}
