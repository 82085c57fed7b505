/*
 * Adapts HotelsInfrastructureV2Module.provideIgnoreStatusRepository to Dagger's Factory interface.
 * It has no dependencies to resolve, only the module. Each get() calls the module again and
 * receives a new in-memory repository, so holders share ignore status only if they get the same
 * instance.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure.MemberPricingIgnoreStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the member-pricing ignore status repository.
 */
public final class HotelsInfrastructureV2Module_ProvideIgnoreStatusRepositoryFactory implements Factory<MemberPricingIgnoreStatusRepository> {
  private final HotelsInfrastructureV2Module module;

  public HotelsInfrastructureV2Module_ProvideIgnoreStatusRepositoryFactory(HotelsInfrastructureV2Module module) {
    this.module = module;
  }

  @Override
  public MemberPricingIgnoreStatusRepository get() {
    // Delegates to the static helper, so the null check applies on this path too.
    return provideIgnoreStatusRepository(module);
  }

  public static HotelsInfrastructureV2Module_ProvideIgnoreStatusRepositoryFactory create(HotelsInfrastructureV2Module module) {
    return new HotelsInfrastructureV2Module_ProvideIgnoreStatusRepositoryFactory(module);
  }

  public static MemberPricingIgnoreStatusRepository provideIgnoreStatusRepository(HotelsInfrastructureV2Module instance) {
    // Throws NullPointerException if the module returns null; otherwise it returns the repository
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideIgnoreStatusRepository());
  }
}
