/*
 * Supplies AddTravelerScreen instances to Dagger: each get() pulls a UIContext and a
 * ResourcesProvider from their providers and hands them to the module's provideScreen. No instance
 * is cached here, so every get() goes through the module again unless the caller wraps this
 * factory in a caching provider.
 */
package com.lorrerio.v2.presentation.userzone.travelers.adding;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.travelers.adding.screen.AddTravelerScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTravelerModule_ProvideScreenFactory implements Factory<AddTravelerScreen> {
  private final AddTravelerModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AddTravelerModule_ProvideScreenFactory(AddTravelerModule module, Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddTravelerScreen get() {
    // Providers are resolved at call time, in argument order, not when the factory is created.
    return proxyProvideScreen(module, contextProvider.get(), resourcesProvider.get());
  }

  public static AddTravelerModule_ProvideScreenFactory create(AddTravelerModule module,
      Provider<UIContext> contextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new AddTravelerModule_ProvideScreenFactory(module, contextProvider, resourcesProvider);
  }

  public static AddTravelerScreen proxyProvideScreen(AddTravelerModule instance, UIContext context,
      ResourcesProvider resources) {
    // Throws NullPointerException if provideScreen returns null, so a null screen never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(context, resources));
  }
}
