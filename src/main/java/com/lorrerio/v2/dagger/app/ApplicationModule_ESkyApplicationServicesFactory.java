/*
 * Exposes ApplicationModule.eSkyApplicationServices as a Dagger Factory<EskyApplicationServices>.
 */
package com.lorrerio.v2.dagger.app;

import com.lorrerio.application.EskyApplicationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application services; the component wraps it in DoubleCheck, so it is asked once.
 */
public final class ApplicationModule_ESkyApplicationServicesFactory implements Factory<EskyApplicationServices> {
  private final ApplicationModule module;

  public ApplicationModule_ESkyApplicationServicesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EskyApplicationServices get() {
    // Because the module caches its services, repeated get() calls on one module return the same
    // instance even without component scoping.
    return eSkyApplicationServices(module);
  }

  public static ApplicationModule_ESkyApplicationServicesFactory create(ApplicationModule module) {
    return new ApplicationModule_ESkyApplicationServicesFactory(module);
  }

  public static EskyApplicationServices eSkyApplicationServices(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result, which the module's
    // lazy build does not produce, since it always assigns a new object.
    return Preconditions.checkNotNullFromProvides(instance.eSkyApplicationServices());
  }
}
