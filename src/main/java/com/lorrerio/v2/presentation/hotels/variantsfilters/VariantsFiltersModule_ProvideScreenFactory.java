/*
 * Provider that builds a variants filters screen by calling the module's provideScreen with a UI
 * context and a resources provider pulled from the given providers.
 */
package com.lorrerio.v2.presentation.hotels.variantsfilters;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantsFiltersModule_ProvideScreenFactory implements Factory<VariantsFiltersScreen> {
  private final VariantsFiltersModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public VariantsFiltersModule_ProvideScreenFactory(VariantsFiltersModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Does no caching: each call resolves both providers and asks the module for a new result; the
   * component wraps this factory in DoubleCheck to get a single screen.
   */
  @Override
  public VariantsFiltersScreen get() {
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }

  public static VariantsFiltersModule_ProvideScreenFactory create(VariantsFiltersModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new VariantsFiltersModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  public static VariantsFiltersScreen provideScreen(VariantsFiltersModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider) {
    // A null from the module's provideScreen is turned into an exception here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
