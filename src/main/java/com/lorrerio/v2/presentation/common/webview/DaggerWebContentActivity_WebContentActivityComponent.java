/*
 * Builds the dependency graph of the web content screen on top of a ServicesComponent and fills a
 * WebContentActivity's fields from it. The builder takes the services component, and build hands
 * it to the implementation, whose constructor wires every provider once in initialize. The bus, UI
 * context, update info and deeplink navigation are read from the services component on each get.
 * The control tower, dialogs pilot, update pilot and web content client are each made once per
 * component and then shared. Injection fills the base activity members first and then the screen's
 * pilot and partner configuration.
 */
package com.lorrerio.v2.presentation.common.webview;

import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseActivity_MembersInjector;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.Pilot_MembersInjector;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;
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

/**
 * Component for the web content screen: the base activity dependencies, the screen's pilot with
 * its web view client, and the partner configuration, from a ServicesComponent.
 */
final class DaggerWebContentActivity_WebContentActivityComponent
{
	/**
	 * Entry point; the returned builder must be given a services component before build is called.
	 */
	public static Builder builder()
	{
		return new Builder();
	}

	static final class Builder
	{
		private ServicesComponent servicesComponent;

		private Builder()
		{
		}

		public Builder servicesComponent(ServicesComponent servicesComponent)
		{
			// Passing null fails here with a NullPointerException rather than later in build.
			this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
			return this;
		}

		public WebContentActivity.WebContentActivityComponent build()
		{
			// Throws IllegalStateException when servicesComponent was never called, so a component
			// never exists without its source of services.
			Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
			return new WebContentActivityComponentImpl(servicesComponent);
		}
	}

	private static final class WebContentActivityComponentImpl
			implements WebContentActivity.WebContentActivityComponent
	{
		private final WebContentActivityComponentImpl self;

		/**
		 * Read directly by the injection methods for members that have no provider field, such as
		 * the partner config and activity service.
		 */
		private final ServicesComponent servicesComponent;

		private Provider<GreenBus> greenBusProvider;

		private Provider<UIContext> uiContextProvider;

		private Provider<ControlTower> controlTowerProvider;

		private Provider<DialogsPilot> dialogsPilotProvider;

		private Provider<UpdateInfoAPI> updateInfoProvider;

		private Provider<UpdateAppPilot> updateAppPilotProvider;

		private Provider<DeeplinkNavigationAPI> deeplinkNavigationApiProvider;

		private Provider<WebContentClient> webContentClientProvider;

		private WebContentActivityComponentImpl(ServicesComponent servicesComponentParam)
		{
			self = this;

			this.servicesComponent = servicesComponentParam;
			initialize(servicesComponentParam);

		}

		/**
		 * Order matters: each provider is created before the factories that take it, e.g.
		 * controlTowerProvider must exist before DialogsPilot_Factory.create receives it, or the
		 * factory would hold null.
		 */
		private void initialize(final ServicesComponent servicesComponentParam)
		{
			this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
			this.uiContextProvider = new UiContextProvider(servicesComponentParam);
			// DoubleCheck.provider memoizes: the first get builds the ControlTower, and later gets
			// from this component return that same instance.
			this.controlTowerProvider =
					DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
			this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory
					.create(greenBusProvider, uiContextProvider, controlTowerProvider));
			this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
			this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory
					.create(greenBusProvider, uiContextProvider, dialogsPilotProvider,
							updateInfoProvider));
			// Each get asks the services component again and fails with a NullPointerException if
			// it returns null.
			this.deeplinkNavigationApiProvider = () -> Preconditions
					.checkNotNullFromComponent(servicesComponentParam.getDeeplinkNavigationAPI());
			// One WebContentClient per component, so every pilot made by webContentPilot shares it
			// and the loading observers registered on it.
			this.webContentClientProvider = DoubleCheck.provider(WebContentClient_Factory
					.create(uiContextProvider, deeplinkNavigationApiProvider));
		}

		@Override
		public void inject(BaseActivity activity)
		{
			injectBaseActivity(activity);
		}

		@Override
		public void inject(WebContentActivity activity)
		{
			injectWebContentActivity(activity);
		}

		/**
		 * Base members go in first, then the screen's own pilot and partner config; the same
		 * instance is returned.
		 */
		private WebContentActivity injectWebContentActivity(WebContentActivity instance)
		{
			injectBaseActivity(instance);
			WebContentActivity_MembersInjector.injectPilot(instance, webContentPilot());
			WebContentActivity_MembersInjector.injectPartnerConfigProvider(instance,
					Preconditions.checkNotNullFromComponent(servicesComponent.getPartnerConfigProvider()));
			return instance;
		}

		/**
		 * Not memoized: each call makes a fresh pilot, setting its bus and UI context through
		 * Pilot_MembersInjector and its client from the shared provider.
		 */
		private WebContentPilot<WebContentView> webContentPilot()
		{
			WebContentPilot<WebContentView> instance = new WebContentPilot<>();
			Pilot_MembersInjector.setBus(instance, greenBusProvider.get());
			Pilot_MembersInjector.setUiContext(instance, uiContextProvider.get());
			WebContentPilot_MembersInjector.injectClient(instance, webContentClientProvider.get());
			return instance;
		}

		/**
		 * The bus, UI context and activity service come straight from the services component,
		 * while the dialogs, update and control tower come from this component's memoized
		 * providers.
		 */
		private BaseActivity injectBaseActivity(BaseActivity instance)
		{
			BaseActivity_MembersInjector
					.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
			BaseActivity_MembersInjector
					.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
			BaseActivity_MembersInjector
					.injectDialogsPilot(instance, dialogsPilotProvider.get());
			BaseActivity_MembersInjector
					.injectUpdateAppPilot(instance, updateAppPilotProvider.get());
			BaseActivity_MembersInjector
					.injectControlTower(instance, controlTowerProvider.get());
			BaseActivity_MembersInjector
					.injectActivityService(instance, Preconditions.checkNotNullFromComponent(servicesComponent.activityService()));
			return instance;
		}

		/**
		 * Adapts the services component's getter to a Provider; nothing is cached, so every get
		 * calls getGreenBus again and rejects a null result.
		 */
		private static final class GreenBusProvider implements Provider<GreenBus>
		{
			private final ServicesComponent servicesComponent;

			GreenBusProvider(ServicesComponent servicesComponent)
			{
				this.servicesComponent = servicesComponent;
			}

			@Override
			public GreenBus get()
			{
				return Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus());
			}
		}

		private static final class UiContextProvider implements Provider<UIContext>
		{
			private final ServicesComponent servicesComponent;

			UiContextProvider(ServicesComponent servicesComponent)
			{
				this.servicesComponent = servicesComponent;
			}

			@Override
			public UIContext get()
			{
				return Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext());
			}
		}

		private static final class UpdateInfoServiceProvider implements Provider<UpdateInfoAPI>
		{
			private final ServicesComponent servicesComponent;

			UpdateInfoServiceProvider(ServicesComponent servicesComponent)
			{
				this.servicesComponent = servicesComponent;
			}

			@Override
			public UpdateInfoAPI get()
			{
				return Preconditions.checkNotNullFromComponent(servicesComponent.getUpdateInfoApi());
			}
		}
	}
}
