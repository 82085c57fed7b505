/*
 * Supplies the password change screen, its model and the access-expired view model factory to the
 * generated component. The component calls each method at most once and caches the result.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.passwordchange.module.PasswordChangeModuleModel
import com.lorrerio.v2.presentation.userzone.passwordchange.screen.PasswordChangeScreen
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredViewModelFactory

/** Builds the password change screen, its model and the access-expired texts. */
class PasswordChangeModule {
    /**
     * This only wires the three dependencies together, so the screen gets the component's cached
     * model and factory.
     */
    fun providePasswordChangeScreen(
        uiContext: UIContext,
        model: PasswordChangeModuleModel,
        viewModelFactory: AccessExpiredModule.ViewModelFactory,
    ): PasswordChangeScreen = PasswordChangeScreen(uiContext, model, viewModelFactory)

    /**
     * The model and the factory below both take their Resources from ResourcesProvider at the
     * moment the component first asks for them.
     */
    fun providePasswordChangeModuleModel(uiContext: UIContext, resourcesProvider: ResourcesProvider): PasswordChangeModuleModel =
        PasswordChangeModuleModel(uiContext, resourcesProvider.getResources())

    fun provideAccessExpiredViewModelFactory(resourcesProvider: ResourcesProvider): AccessExpiredModule.ViewModelFactory =
        AccessExpiredViewModelFactory(resourcesProvider.getResources())
}
