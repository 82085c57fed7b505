/*
 * Supplies the DeviceInfoProvider to the graph: get() pulls a CrashLogger from its provider and
 * passes it, with the held SharedModule, to the static provideAndroidDeviceInfoProvider, which
 * calls the module and rejects a null result. The module constructs a new provider per call, so
 * each get() returns a new object.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.infrastructure.DeviceInfoProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the Android device info provider.
 */
public final class SharedModule_ProvideAndroidDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  private final SharedModule module;

  /**
   * Asked once per get(), so a CrashLogger is requested only when a DeviceInfoProvider is.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  public SharedModule_ProvideAndroidDeviceInfoProviderFactory(SharedModule module, Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return provideAndroidDeviceInfoProvider(module, crashLoggerProvider.get());
  }

  public static SharedModule_ProvideAndroidDeviceInfoProviderFactory create(SharedModule module, Provider<CrashLogger> crashLoggerProvider) {
    return new SharedModule_ProvideAndroidDeviceInfoProviderFactory(module, crashLoggerProvider);
  }

  public static DeviceInfoProvider provideAndroidDeviceInfoProvider(SharedModule instance, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidDeviceInfoProvider(crashLogger));
  }
}
