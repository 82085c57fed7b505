/*
 * Supplies the HotelsFilterExpandStateRepository from
 * HotelsInfrastructureV2Module.provideFilterExpandStateRepository, which needs no inputs. get()
 * delegates to the static proxy, so both paths share the same null check.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelsFilterExpandStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelsInfrastructureV2Module_ProvideFilterExpandStateRepository$app_brReleaseFactory implements Factory<HotelsFilterExpandStateRepository> {
  private final HotelsInfrastructureV2Module module;

  public HotelsInfrastructureV2Module_ProvideFilterExpandStateRepository$app_brReleaseFactory(
      HotelsInfrastructureV2Module module) {
    this.module = module;
  }

  @Override
  public HotelsFilterExpandStateRepository get() {
    // Runs the module method on every call without caching; whether callers share one repository
    // depends on what the module returns.
    return proxyProvideFilterExpandStateRepository(module);
  }

  public static HotelsInfrastructureV2Module_ProvideFilterExpandStateRepository$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module) {
    // Only wraps the module; no method is invoked until get() is called.
    return new HotelsInfrastructureV2Module_ProvideFilterExpandStateRepository$app_brReleaseFactory(module);
  }

  public static HotelsFilterExpandStateRepository proxyProvideFilterExpandStateRepository(
      HotelsInfrastructureV2Module instance) {
    // The module's value is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterExpandStateRepository());
  }
}
