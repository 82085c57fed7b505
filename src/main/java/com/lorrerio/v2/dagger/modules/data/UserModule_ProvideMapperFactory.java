/*
 * Supplies a UserMapper by calling the module's provideMapper, which creates a new mapper each
 * time.
 */
package com.lorrerio.v2.dagger.modules.data;

import com.lorrerio.v2.data.persistance.realm.gateway.UserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the user mapper; it has no dependencies beyond the module instance.
 */
public final class UserModule_ProvideMapperFactory implements Factory<UserMapper> {
  private final UserModule module;

  public UserModule_ProvideMapperFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserMapper get() {
    // This factory holds no instance, so every call returns a fresh mapper.
    return provideMapper(module);
  }

  public static UserModule_ProvideMapperFactory create(UserModule module) {
    return new UserModule_ProvideMapperFactory(module);
  }

  public static UserMapper provideMapper(UserModule instance) {
    // A null mapper throws NullPointerException here instead of reaching the DAO that needs it.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
