/*
 * Supplies the ObservableEventsStream from the shared module through a Factory with no
 * dependencies, null-checking each result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.ObservableEventsStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideObservableEventsStream$app_brReleaseFactory implements Factory<ObservableEventsStream> {
  private final SharedModule module;

  public SharedModule_ProvideObservableEventsStream$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public ObservableEventsStream get() {
    return proxyProvideObservableEventsStream(module);
  }

  public static SharedModule_ProvideObservableEventsStream$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideObservableEventsStream$app_brReleaseFactory(module);
  }

  public static ObservableEventsStream proxyProvideObservableEventsStream(SharedModule instance) {
    // Each call reaches provideObservableEventsStream again, because this factory keeps nothing;
    // whether consumers share one stream rests on that module method.
    return Preconditions.checkNotNullFromProvides(instance.provideObservableEventsStream$app_brRelease());
  }
}
