/*
 * Builds a new SplashPilot on every get(). It calls the no-argument constructor, then sets the
 * base Pilot's bus and UI context, then the user interactor, launch checker and update info, each
 * taken from its provider at that moment. Nothing is cached, so two get() calls return two pilots.
 */
package com.lorrerio.v2.presentation.splash;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.domain.interactors.UserInteractor;
import com.lorrerio.v2.presentation.base.Pilot_MembersInjector;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.LaunchCheckerService;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPilot_Factory implements Factory<SplashPilot> {
  private final Provider<GreenBus> greenBusProvider;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LaunchCheckerService> launchCheckerProvider;

  private final Provider<UpdateInfoAPI> updateInfoProvider;

  public SplashPilot_Factory(
      Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LaunchCheckerService> launchCheckerProvider,
      Provider<UpdateInfoAPI> updateInfoProvider) {
    this.greenBusProvider = greenBusProvider;
    this.uiContextProvider = uiContextProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.launchCheckerProvider = launchCheckerProvider;
    this.updateInfoProvider = updateInfoProvider;
  }

  @Override
  public SplashPilot get() {
    // Injection happens only after construction, so none of these fields is set while the
    // constructor runs.
    SplashPilot instance = newInstance();
    // The base Pilot's fields are set before the subclass fields.
    Pilot_MembersInjector.setBus(instance, greenBusProvider.get());
    Pilot_MembersInjector.setUiContext(instance, uiContextProvider.get());
    SplashPilot_MembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
    SplashPilot_MembersInjector.injectLaunchChecker(instance, launchCheckerProvider.get());
    SplashPilot_MembersInjector.injectUpdateInfo(instance, updateInfoProvider.get());
    return instance;
  }

  public static SplashPilot_Factory create(
      Provider<GreenBus> greenBusProvider,
      Provider<UIContext> uiContextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LaunchCheckerService> launchCheckerProvider,
      Provider<UpdateInfoAPI> updateInfoProvider) {
    return new SplashPilot_Factory(greenBusProvider, uiContextProvider, userInteractorProvider, launchCheckerProvider, updateInfoProvider);
  }

  /**
   * Returns a bare pilot with nothing injected; the caller has to fill its fields before using it.
   */
  public static SplashPilot newInstance() {
    return new SplashPilot();
  }
}
