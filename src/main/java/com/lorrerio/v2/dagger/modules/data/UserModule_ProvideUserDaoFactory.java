/*
 * Builds the Realm-backed user DAO by resolving the mapper and the Realm from their providers and
 * passing both to UserModule.provideUserDao, which wraps them in a RealmUserDAO.
 */
package com.lorrerio.v2.dagger.modules.data;

import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.data.persistance.realm.gateway.UserMapper;
import com.lorrerio.v2.domain.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Factory for the user DAO over Realm; both inputs are resolved on each get().
 */
public final class UserModule_ProvideUserDaoFactory implements Factory<UserDAO<User>> {
  private final UserModule module;

  private final Provider<UserMapper> mapperProvider;

  private final Provider<Realm> realmProvider;

  public UserModule_ProvideUserDaoFactory(UserModule module, Provider<UserMapper> mapperProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public UserDAO<User> get() {
    // Java evaluates arguments left to right, so the mapper is resolved before the Realm. If the
    // Realm provider fails, the mapper already built is discarded and no DAO is created.
    return provideUserDao(module, mapperProvider.get(), realmProvider.get());
  }

  public static UserModule_ProvideUserDaoFactory create(UserModule module,
      Provider<UserMapper> mapperProvider, Provider<Realm> realmProvider) {
    return new UserModule_ProvideUserDaoFactory(module, mapperProvider, realmProvider);
  }

  public static UserDAO<User> provideUserDao(UserModule instance, UserMapper mapper, Realm realm) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(mapper, realm));
  }
}
