/*
 * Produces the PasswordReminderScreen by fetching a UIContext and a ResourcesProvider and passing
 * them to PasswordReminderComponentModule.provideScreen. get itself calls the module on every use.
 * DaggerPasswordReminderComponent wraps this factory in DoubleCheck, so there the module method
 * runs once per component.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.passwordreminder.screen.PasswordReminderScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordReminderComponentModule_ProvideScreenFactory implements Factory<PasswordReminderScreen> {
  private final PasswordReminderComponentModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public PasswordReminderComponentModule_ProvideScreenFactory(PasswordReminderComponentModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PasswordReminderScreen get() {
    // The values are fetched left to right and routed through the static method, so the null check
    // always applies.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }

  public static PasswordReminderComponentModule_ProvideScreenFactory create(
      PasswordReminderComponentModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new PasswordReminderComponentModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null screen, instead of returning it.
   */
  public static PasswordReminderScreen provideScreen(PasswordReminderComponentModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
