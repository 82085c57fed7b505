/*
 * Adapts AndroidModule.provideAndroidResourcesProvider to Dagger's Factory interface: get()
 * forwards to the static helper, which calls the module and checks the result.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.v2.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the app ResourcesProvider; the module builds it, nothing is cached here.
 */
public final class AndroidModule_ProvideAndroidResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final AndroidModule module;

  public AndroidModule_ProvideAndroidResourcesProviderFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ResourcesProvider get() {
    return provideAndroidResourcesProvider(module);
  }

  public static AndroidModule_ProvideAndroidResourcesProviderFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAndroidResourcesProviderFactory(module);
  }

  public static ResourcesProvider provideAndroidResourcesProvider(AndroidModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // provider never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidResourcesProvider());
  }
}
