package com.lorrerio.v2.domain;

import com.lorrerio.v2.data.persistance.dao.AirTrafficRuleDAO;
import com.lorrerio.v2.domain.model.AirTrafficRule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AirTrafficRuleProvider through its constructor; each get() makes a new provider over
 * the DAO that the DAO provider gives.
 */
public final class AirTrafficRuleProvider_Factory implements Factory<AirTrafficRuleProvider> {
  private final Provider<AirTrafficRuleDAO<AirTrafficRule>> daoProvider;

  public AirTrafficRuleProvider_Factory(Provider<AirTrafficRuleDAO<AirTrafficRule>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AirTrafficRuleProvider get() {
    // The DAO provider is asked on every get(), so the DAO's scoping decides whether providers
    // share one DAO.
    return newInstance(daoProvider.get());
  }

  public static AirTrafficRuleProvider_Factory create(
      Provider<AirTrafficRuleDAO<AirTrafficRule>> daoProvider) {
    return new AirTrafficRuleProvider_Factory(daoProvider);
  }

  /**
   * Builds a provider straight from a DAO the caller already has, without going through a factory
   * instance.
   */
  public static AirTrafficRuleProvider newInstance(AirTrafficRuleDAO<AirTrafficRule> dao) {
    return new AirTrafficRuleProvider(dao);
  }
}
