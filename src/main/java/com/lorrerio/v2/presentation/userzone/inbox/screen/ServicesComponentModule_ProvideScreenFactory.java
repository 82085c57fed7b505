/*
 * Turns the inbox module's provideScreen method into a Factory for MessageInboxScreen: get() asks
 * the two providers for a UIContext and a ResourcesProvider and passes them to the module. Nothing
 * is cached here; single-instance behaviour comes from the DoubleCheck wrapper the inbox component
 * adds.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesComponentModule_ProvideScreenFactory implements Factory<MessageInboxScreen> {
  private final ServicesComponentModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ServicesComponentModule_ProvideScreenFactory(ServicesComponentModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MessageInboxScreen get() {
    // Both providers are called on every get(), so with the component's uncached wrappers each
    // call re-reads the parent.
    return provideScreen(module, contextProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public static ServicesComponentModule_ProvideScreenFactory create(ServicesComponentModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServicesComponentModule_ProvideScreenFactory(module, contextProvider, resourcesProvider);
  }

  public static MessageInboxScreen provideScreen(ServicesComponentModule instance,
      UIContext uiContext, ResourcesProvider resources) {
    // Preconditions.checkNotNullFromProvides turns a null screen from the module into an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resources));
  }
}
