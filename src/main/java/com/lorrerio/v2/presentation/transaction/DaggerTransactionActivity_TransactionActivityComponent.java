/*
 * Builds the dependency graph for the transaction screen from a single ServicesComponent. The
 * builder requires that component, and the implementation creates all its providers once, in
 * dependency order. The bus, UI context and update info are read from the ServicesComponent on
 * every get(). The control tower, dialogs pilot, update pilot and card scanner are wrapped in
 * DoubleCheck, so each is created once per component. inject(TransactionActivity) fills the base
 * activity fields and then the booking form's own, building several objects fresh on each
 * injection.
 */
package com.lorrerio.v2.presentation.transaction;

import com.lorrerio.v2.dagger.flights.TransactionModule;
import com.lorrerio.v2.dagger.flights.TransactionModule_ProvideTransactionModelFactory;
import com.lorrerio.v2.services.cardscanner.CreditCardScanner;
import com.lorrerio.v2.thirdparties.googleapi.UrlShortenerService;
import com.solvotix.flights.data.repository.BookingFormRepositoryImpl;
import com.solvotix.flights.domain.usecase.bookingform.GetBookingFormURLUseCase;
import kotlinx.coroutines.Dispatchers;
import com.lorrerio.updates.UpdateInfoAPI;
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

/**
 * Component for the transaction screen: the base activity dependencies and the booking form's
 * own, from a ServicesComponent.
 */
final class DaggerTransactionActivity_TransactionActivityComponent
{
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
			// checkNotNull throws NullPointerException as soon as a null is passed, instead of
			// waiting for build().
			this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
			return this;
		}

		public TransactionActivity.TransactionActivityComponent build()
		{
			// Throws IllegalStateException if servicesComponent() was never called on this
			// builder.
			Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
			return new TransactionActivityComponentImpl(servicesComponent);
		}
	}

	private static final class TransactionActivityComponentImpl
			implements TransactionActivity.TransactionActivityComponent
	{
		private final TransactionActivityComponentImpl self;

		private final ServicesComponent servicesComponent;

		private Provider<GreenBus> greenBusProvider;

		private Provider<UIContext> uiContextProvider;

		private Provider<ControlTower> controlTowerProvider;

		private Provider<DialogsPilot> dialogsPilotProvider;

		private Provider<UpdateInfoAPI> updateInfoProvider;

		private Provider<UpdateAppPilot> updateAppPilotProvider;

		private Provider<CreditCardScanner> creditCardScannerProvider;

		private Provider<TransactionModel> transactionModelProvider;

		private TransactionActivityComponentImpl(ServicesComponent servicesComponentParam)
		{
			self = this;

			this.servicesComponent = servicesComponentParam;
			// initialize runs inside the constructor, so every provider exists before any inject
			// call.
			initialize(servicesComponentParam);

		}

		private void initialize(final ServicesComponent servicesComponentParam)
		{
			// These are plain adapters: each get() reads the ServicesComponent again, with no
			// caching.
			this.greenBusProvider = new GreenBusProvider(servicesComponentParam);
			this.uiContextProvider = new UiContextProvider(servicesComponentParam);
			// DoubleCheck keeps one control tower for this component. The dialogs and update
			// pilots below receive this same provider, so they share that instance.
			this.controlTowerProvider =
					DoubleCheck.provider(ControlTower_Factory.create(greenBusProvider));
			// Each provider is built after the providers it takes, because create receives their
			// current field values. Built in another order, create would receive null for a
			// provider not yet assigned.
			this.dialogsPilotProvider = DoubleCheck.provider(DialogsPilot_Factory
					.create(greenBusProvider, uiContextProvider, controlTowerProvider));
			this.updateInfoProvider = new UpdateInfoServiceProvider(servicesComponentParam);
			this.updateAppPilotProvider = DoubleCheck.provider(UpdateAppPilot_Factory
					.create(greenBusProvider, uiContextProvider, dialogsPilotProvider,
							updateInfoProvider));
			// CreditCardScanner::new serves as the provider. DoubleCheck calls it once and keeps
			// the scanner.
			this.creditCardScannerProvider = DoubleCheck.provider(CreditCardScanner::new);
			// This provider is not wrapped in DoubleCheck, so each get() goes through the module's
			// provide method again.
			this.transactionModelProvider = TransactionModule_ProvideTransactionModelFactory
					.create(new TransactionModule(), uiContextProvider, creditCardScannerProvider);
		}

		@Override
		public void inject(BaseActivity activity)
		{
			// A plain BaseActivity injected here receives only the base members.
			injectBaseActivity(activity);
		}

		@Override
		public void inject(TransactionActivity activity)
		{
			injectTransactionActivity(activity);
		}

		/**
		 * The base members first, then the booking form's own: its model, the share service (field
		 * injected), the booking URL use case and the cookie stores the form's pages need.
		 */
		private TransactionActivity injectTransactionActivity(TransactionActivity instance)
		{
			injectBaseActivity(instance);
			instance.setModel(transactionModelProvider.get());
			instance.setUrlShareService(urlShareService());
			// A new use case and repository are built on each injection and given Dispatchers.IO.
			// The HTTP client, environment and partner config come from the ServicesComponent.
			instance.setGetBookingFormUrl(new GetBookingFormURLUseCase(new BookingFormRepositoryImpl(
					Preconditions.checkNotNullFromComponent(servicesComponent.getHttpClient()),
					Preconditions.checkNotNullFromComponent(servicesComponent.getEnvironmentProvider()),
					Preconditions.checkNotNullFromComponent(servicesComponent.getPartnerConfigProvider())),
					Dispatchers.getIO()));
			// checkNotNullFromComponent throws NullPointerException when the ServicesComponent
			// returns null. A missing service therefore fails during injection rather than at
			// first use.
			instance.setAuthenticatedUserRepository(
					Preconditions.checkNotNullFromComponent(servicesComponent.getAuthenticatedUserRepository()));
			instance.setUserZoneCookieManager(
					Preconditions.checkNotNullFromComponent(servicesComponent.getUserZoneCookieManager()));
			instance.setWebViewCookieManager(
					Preconditions.checkNotNullFromComponent(servicesComponent.getWebViewCookieManager()));
			// getPartnerConfigProvider is called again here, separately from the call made for the
			// repository above.
			instance.setPartnerConfigProvider(
					Preconditions.checkNotNullFromComponent(servicesComponent.getPartnerConfigProvider()));
			return instance;
		}

		private UrlShareService urlShareService()
		{
			// A new share service is created on each call. It is filled through its member
			// injectors because it is built with a no-argument constructor.
			UrlShareService instance = new UrlShareService();
			UrlShareService_MembersInjector.injectUiContext(instance,
					Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
			// The URL shortener is also built fresh each time, from the HTTP client and the
			// environment provider.
			UrlShareService_MembersInjector.injectUrlShortener(instance, new UrlShortenerService(
					Preconditions.checkNotNullFromComponent(servicesComponent.getHttpClient()),
					Preconditions.checkNotNullFromComponent(servicesComponent.getEnvironmentProvider())));
			UrlShareService_MembersInjector.injectSchedulers(instance,
					Preconditions.checkNotNullFromComponent(servicesComponent.getApplicationSchedulers()));
			return instance;
		}

		private BaseActivity injectBaseActivity(BaseActivity instance)
		{
			// The bus and the UI context are read straight from the ServicesComponent here instead
			// of through greenBusProvider. Both paths call the same getters.
			BaseActivity_MembersInjector
					.injectGreenBus(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getGreenBus()));
			BaseActivity_MembersInjector
					.injectUiContext(instance, Preconditions.checkNotNullFromComponent(servicesComponent.getUIContext()));
			// These three providers are DoubleCheck providers, so repeated injections share one
			// dialogs pilot, one update pilot and one control tower for this component.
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
		 * Adapts the ServicesComponent getter into a Provider so that factories can take it. The
		 * value is never cached.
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
