/*
 * Supplies BillingDataEditorScreen instances to Dagger by resolving a UIContext and a
 * ResourcesProvider from their providers and passing them to the module's provideScreen method.
 * The constructor and create only store the module and the providers; nothing is resolved until
 * get runs.
 */
package com.lorrerio.v2.presentation.userzone.billingdata.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingDataScreenComponentModule_ProvideScreenFactory implements Factory<BillingDataEditorScreen> {
  private final BillingDataScreenComponentModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BillingDataScreenComponentModule_ProvideScreenFactory(
      BillingDataScreenComponentModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BillingDataEditorScreen get() {
    // Each call resolves both providers anew and asks the module for a new screen, so any caching
    // depends on how the caller wraps this factory.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }

  public static BillingDataScreenComponentModule_ProvideScreenFactory create(
      BillingDataScreenComponentModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new BillingDataScreenComponentModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  public static BillingDataEditorScreen provideScreen(BillingDataScreenComponentModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider) {
    // A null result from the module throws here instead of reaching the code that receives the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
