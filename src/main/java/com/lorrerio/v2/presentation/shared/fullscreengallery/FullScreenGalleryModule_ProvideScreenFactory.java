/*
 * Produces the gallery screen. get() reads a UIContext and a ResourcesProvider from their
 * providers and passes them to the module's provideScreen, and the static provideScreen lets a
 * caller do the same without a factory object. The factory itself caches nothing; the component
 * gets one screen per instance by wrapping it in DoubleCheck.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.shared.fullscreengallery.screen.FullScreenGalleryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenGalleryModule_ProvideScreenFactory implements Factory<FullScreenGalleryScreen> {
  private final FullScreenGalleryModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public FullScreenGalleryModule_ProvideScreenFactory(
      FullScreenGalleryModule module,
      Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FullScreenGalleryScreen get() {
    // Dependencies are resolved when get() runs, not when the factory is built, so the factory can
    // be created before its inputs exist.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }

  public static FullScreenGalleryModule_ProvideScreenFactory create(
      FullScreenGalleryModule module,
      Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new FullScreenGalleryModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  public static FullScreenGalleryScreen provideScreen(
      FullScreenGalleryModule instance, UIContext uiContext, ResourcesProvider resourcesProvider) {
    // Throws if the module method returns null, so callers never receive a null screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider));
  }
}
