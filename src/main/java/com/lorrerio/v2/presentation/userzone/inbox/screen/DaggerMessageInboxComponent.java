/*
 * Builds the dependency graph for the message inbox screen on top of a parent ServicesComponent,
 * in the same shape as the booking import component with one addition. Providers for ControlTower,
 * DialogsPilot, UpdateAppPilot and the screen are memoized per component, while bus, context,
 * update info and resources are read from the parent each time. Two inject overloads exist: the
 * BaseActivity one fills six fields, and the MessageInboxActivity one fills the same six plus
 * inboxService. The builder offers no way to supply a module, so a default one is always created.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.ControlTower_Factory;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.UpdateAppPilot_Factory;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot_Factory;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageInboxComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class MessageInboxComponentImpl implements MessageInboxComponent {
    /**
     * Parent graph, read directly during injection for bus, context, activity service and inbox
     * service.
     */
    private final ServicesComponent component;

    private final MessageInboxComponentImpl self = this;

    private Provider<GreenBus> greenBusProvider;

    private Provider<UIContext> uiContextProvider;

    private Provider<ControlTower> controlTowerProvider;

    private Provider<DialogsPilot> dialogsPilotProvider;

    private Provider<UpdateInfoAPI> updateInfoProvider;

    private Provider<UpdateAppPilot> updateAppPilotProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<MessageInboxScreen> screenProvider;

    private MessageInboxComponentImpl(ServicesComponentModule servicesComponentModuleParam,
        ServicesComponent servicesComponentParam) {

      this.component = servicesComponentParam;
      initialize(servicesComponentModuleParam, servicesComponentParam);
    }

    /**
     * Each provider must exist before it is passed on: controlTowerProvider feeds DialogsPilot,
     * which feeds UpdateAppPilot, so reordering these lines would give a factory a null provider.
     */
    private void initialize(final ServicesComponentModule servicesComponentModuleParam,
        final ServicesComponent servicesComponentParam) {
      this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
      this.uiContextProvider = new UiContextProvider(servicesComponentParam);
      this.controlTowerProvider = DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
      // Because controlTowerProvider is memoized, the ControlTower held by DialogsPilot is the
      // same one injected into activities.
      this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory.create(greenBusProvider, uiContextProvider, controlTowerProvider));
      this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
      this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory.create(greenBusProvider, uiContextProvider, dialogsPilotProvider, updateInfoProvider));
      this.resourcesProvider = new AndroidResourcesProvider(servicesComponentParam);
      // The screen is built lazily on the first getScreen, from the default module, and reused
      // afterwards.
      this.screenProvider = DoubleCheck.provider(ServicesComponentModule_ProvideScreenFactory.create(servicesComponentModuleParam, uiContextProvider, resourcesProvider));
    }

    private BaseActivity injectBaseActivityMembers(BaseActivity instance) {
      // Bus, context and activity service bypass the wrapper providers and call the parent
      // directly on each injection; a null from the parent throws.
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(component.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(component.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(component.activityService()));
      return instance;
    }

    /**
     * Repeats every base step in the same order and then sets inboxService, also taken from the
     * parent each time and checked for null.
     */
    private MessageInboxActivity injectMessageInboxActivityMembers(MessageInboxActivity instance) {
      BaseActivity_MembersInjector.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(component.getGreenBus()));
      BaseActivity_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(component.getUIContext()));
      BaseActivity_MembersInjector.injectDialogsPilot(instance, dialogsPilotProvider.get());
      BaseActivity_MembersInjector.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
      BaseActivity_MembersInjector.injectControlTower(instance, controlTowerProvider.get());
      BaseActivity_MembersInjector.injectActivityService(instance, Preconditions.checkNotNullFromComponent(component.activityService()));
      MessageInboxActivity_MembersInjector.injectInboxService(instance, Preconditions.checkNotNullFromComponent(component.inboxService()));
      return instance;
    }

    /**
     * Returns the same instance on every call for the life of this component.
     */
    @Override
    public MessageInboxScreen getScreen() {
      return screenProvider.get();
    }

    /**
     * Use this, not inject(BaseActivity), for the inbox activity; the base variant leaves
     * inboxService unset.
     */
    @Override
    public void inject(MessageInboxActivity messageInboxActivity) {
      injectMessageInboxActivityMembers(messageInboxActivity);
    }

    /**
     * Overload choice follows the static type: a MessageInboxActivity passed through a
     * BaseActivity reference lands here and gets no inboxService.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivityMembers(activity);
    }

    /**
     * Reads the bus from the parent on every get(), without caching, so the factories above see
     * whatever the parent returns at call time.
     */
    private static final class GreenBusProvider implements Provider<GreenBus> {
      private final ServicesComponent component;

      GreenBusProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public GreenBus get() {
        return Preconditions.checkNotNullFromComponent(component.getGreenBus());
      }
    }

    private static final class UiContextProvider implements Provider<UIContext> {
      private final ServicesComponent component;

      UiContextProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public UIContext get() {
        return Preconditions.checkNotNullFromComponent(component.getUIContext());
      }
    }

    private static final class UpdateInfoServiceProvider implements Provider<UpdateInfoAPI> {
      private final ServicesComponent component;

      UpdateInfoServiceProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public UpdateInfoAPI get() {
        return Preconditions.checkNotNullFromComponent(component.getUpdateInfoApi());
      }
    }

    /**
     * Supplies ResourcesProvider to the screen factory, with the same per-call parent lookup and
     * null check.
     */
    private static final class AndroidResourcesProvider implements Provider<ResourcesProvider> {
      private final ServicesComponent component;

      AndroidResourcesProvider(ServicesComponent component) {
        this.component = component;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getResourcesProvider());
      }
    }
  }

  /**
   * Only setComponent is offered, so the module field stays null until build replaces it with a
   * new instance.
   */
  public static final class Builder {
    private ServicesComponentModule servicesComponentModule;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    /**
     * A missing ServicesComponent makes checkBuilderRequirement throw IllegalStateException; each
     * build call returns a new component with its own memoized providers.
     */
    public MessageInboxComponent build() {
      if (servicesComponentModule == null) {
        this.servicesComponentModule = new ServicesComponentModule();
      }
      Preconditions.checkBuilderRequirement(servicesComponent,  ServicesComponent.class);
      return new MessageInboxComponentImpl(servicesComponentModule, servicesComponent);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder for chaining.
     */
    public Builder setComponent(ServicesComponent component) {
      this.servicesComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
