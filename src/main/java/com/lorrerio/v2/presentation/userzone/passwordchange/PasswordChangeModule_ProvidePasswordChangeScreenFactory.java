/*
 * Builds a PasswordChangeScreen from a UIContext, a PasswordChangeModuleModel and an
 * AccessExpiredModule.ViewModelFactory by passing them to
 * PasswordChangeModule.providePasswordChangeScreen. create only stores the providers. get is where
 * the three values are fetched, and it fetches them again and calls into the module again on every
 * call, with no caching of its own.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.passwordchange.module.PasswordChangeModuleModel;
import com.lorrerio.v2.presentation.userzone.passwordchange.screen.PasswordChangeScreen;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordChangeModule_ProvidePasswordChangeScreenFactory implements Factory<PasswordChangeScreen> {
  private final PasswordChangeModule module;

  /**
   * Supplies the UIContext that providePasswordChangeScreen receives as its uiContext argument.
   */
  private final Provider<UIContext> viewProvider;

  private final Provider<PasswordChangeModuleModel> modelProvider;

  private final Provider<AccessExpiredModule.ViewModelFactory> viewModelFactoryProvider;

  public PasswordChangeModule_ProvidePasswordChangeScreenFactory(PasswordChangeModule module,
      Provider<UIContext> viewProvider, Provider<PasswordChangeModuleModel> modelProvider,
      Provider<AccessExpiredModule.ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PasswordChangeScreen get() {
    // The providers are queried left to right, and the module method is invoked afresh on each
    // call. The call goes through the static method so the null check always runs.
    return providePasswordChangeScreen(module, viewProvider.get(), modelProvider.get(), viewModelFactoryProvider.get());
  }

  public static PasswordChangeModule_ProvidePasswordChangeScreenFactory create(
      PasswordChangeModule module, Provider<UIContext> viewProvider,
      Provider<PasswordChangeModuleModel> modelProvider,
      Provider<AccessExpiredModule.ViewModelFactory> viewModelFactoryProvider) {
    return new PasswordChangeModule_ProvidePasswordChangeScreenFactory(module, viewProvider, modelProvider, viewModelFactoryProvider);
  }

  /**
   * The module's result is checked before it is returned. A null screen throws
   * NullPointerException rather than reaching the caller, so callers of get never see null.
   */
  public static PasswordChangeScreen providePasswordChangeScreen(PasswordChangeModule instance,
      UIContext uiContext, PasswordChangeModuleModel model,
      AccessExpiredModule.ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordChangeScreen(uiContext, model, viewModelFactory));
  }
}
