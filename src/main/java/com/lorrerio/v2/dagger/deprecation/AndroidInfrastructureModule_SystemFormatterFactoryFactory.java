/*
 * Supplies the SystemPriceFormatterFactory: get() forwards the held module to the static method,
 * which calls provideSystemFormatterFactory and throws on a null result. The module constructs a
 * new factory per call, so every get() yields a new instance.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.localisation.priceformats.formatter.services.SystemPriceFormatterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the system price formatter factory.
 */
public final class AndroidInfrastructureModule_SystemFormatterFactoryFactory implements Factory<SystemPriceFormatterFactory> {
  /**
   * The factory's only state; the constructor and create() just store it.
   */
  private final AndroidInfrastructureModule module;

  public AndroidInfrastructureModule_SystemFormatterFactoryFactory(AndroidInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public SystemPriceFormatterFactory get() {
    return provideSystemFormatterFactory(module);
  }

  public static AndroidInfrastructureModule_SystemFormatterFactoryFactory create(AndroidInfrastructureModule module) {
    return new AndroidInfrastructureModule_SystemFormatterFactoryFactory(module);
  }

  public static SystemPriceFormatterFactory provideSystemFormatterFactory(AndroidInfrastructureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemFormatterFactory());
  }
}
