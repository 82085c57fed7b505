/*
 * Builds a RegisterScreen by hand from the UI context, the flavour variant provider and the app
 * resources.
 */
package com.lorrerio.v2.presentation.userzone.register

import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.register.module.RegisterModuleImpl
import com.lorrerio.v2.presentation.userzone.register.module.ViewModelFactory
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreen
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreenViewModelFactory

/** Builds the register screen with its register form module. */
class UserZoneRegisterModule {
    /**
     * Each call makes a new screen with its own RegisterModuleImpl; the form module and the screen
     * each get their own view model factory built from resourcesProvider.getResources().
     */
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        flavorVariantProvider: FlavorVariantProvider,
    ): RegisterScreen = RegisterScreen(
        uiContext,
        flavorVariantProvider,
        RegisterModuleImpl(uiContext, ViewModelFactory(resourcesProvider.getResources())),
        RegisterScreenViewModelFactory(resourcesProvider.getResources()),
    )
}
