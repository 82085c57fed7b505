package com.lorrerio.v2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.v2.dagger.android.AndroidModule;
import com.lorrerio.v2.dagger.app.ApplicationComponent;
import com.lorrerio.v2.dagger.app.ApplicationModule;
import com.lorrerio.v2.dagger.app.DaggerApplicationComponent;
import com.lorrerio.v2.dagger.app.infrastructure.DaggerEskyAndroidAppInfrastructure;
import com.lorrerio.v2.dagger.app.infrastructure.EskyAndroidAppInfrastructure;
import com.lorrerio.v2.dagger.app.infrastructure.FlightsInfrastructureModule;
import com.lorrerio.v2.dagger.app.infrastructure.GeneralInformationInfrastructureModule;
import com.lorrerio.v2.dagger.app.infrastructure.HotelsInfrastructureV2Module;
import com.lorrerio.v2.dagger.app.infrastructure.InsuranceInfrastructureModule;
import com.lorrerio.v2.dagger.app.infrastructure.SharedModule;
import com.lorrerio.v2.dagger.app.infrastructure.UserZoneInfrastructureModule;
import com.lorrerio.v2.dagger.app.services.DaggerServicesComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.dagger.app.services.ServicesV2Module;
import com.lorrerio.v2.dagger.modules.AnalyticsInfrastructureModule;
import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.domain.model.User;

import java.util.UUID;

/**
 * The application. On creation it builds the three Dagger graphs in turn: the infrastructure (clients,
 * repositories, Android services), the application component over it (adding the application
 * services), then the services component that the screens build on, handed out through
 * ServicesComponent.Companion.getInstance(). It also starts the loggers that follow domain events.
 */
public class App extends Application {
    /**
     * Null until onCreate runs. Before that, appContext() returns null and the static helpers that
     * dereference it throw.
     */
    private static App instance;

    /**
     * Volatile, so a value written on one thread is seen by readers on any other.
     */
    private static volatile boolean openedFromPush;

    private EskyAndroidAppInfrastructure infrastructure;

    private ServicesComponent servicesComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance() and appContext() work for anything that runs while the
        // graphs below are built.
        instance = this;
        AppEnvironment environment = new AppEnvironment();
        AndroidModule androidModule = new AndroidModule(this, environment);
        SharedModule sharedModule = new SharedModule();
        // The analytics, flights, user zone, general information and insurance modules build their URLs on the app's endpoint setting.
        EnvironmentProvider endpoints = sharedModule.provideEnvironmentProvider();
        infrastructure = DaggerEskyAndroidAppInfrastructure.builder()
                .setAndroidModule(androidModule)
                .setAnalyticsModule(new AnalyticsInfrastructureModule(endpoints))
                .setFlightsModule(new FlightsInfrastructureModule(endpoints))
                .setUserZoneModule(new UserZoneInfrastructureModule(endpoints))
                .setGeneralInformationModule(new GeneralInformationInfrastructureModule(endpoints))
                .setInsuranceModule(new InsuranceInfrastructureModule(endpoints))
                .setHotelsModule(new HotelsInfrastructureV2Module())
                .setServicesModule(new ServicesV2Module())
                .setSharedModule(sharedModule)
                .build();
        // Must come after build() and before any market configuration.
        // AppEnvironment.getInfrastructure throws IllegalStateException until this runs.
        environment.attach(infrastructure);
        infrastructure.getNotificationChannelManager().createNotificationChannels();
        // Built on the same AppEnvironment the infrastructure was attached to. That way a market
        // configured through the application services reaches these clients.
        ApplicationComponent applicationComponent = DaggerApplicationComponent.builder()
                .setApplicationModule(new ApplicationModule(environment, infrastructure))
                .setInfrastructure(infrastructure)
                .build();
        servicesComponent = DaggerServicesComponent.builder()
                .setApplicationComponent(applicationComponent)
                .build();
        // Published before AppKoin.start and the loggers, so anything they reach through
        // ServicesComponent.getInstance() finds a finished graph.
        ServicesComponent.Companion.setInstance(servicesComponent);
        AppKoin.start(servicesComponent);
        servicesComponent.getDomainEventsLogger().start();
        servicesComponent.getDealsEventsLogger().start();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context appContext() {
        return instance;
    }

    /** The infrastructure graph, for the screen components that depend on the Android services. */
    public EskyAndroidAppInfrastructure getInfrastructure() {
        return infrastructure;
    }

    public static String resourceString(@StringRes int id) {
        return instance.getString(id);
    }

    /**
     * The user of this installation: the stored one, or on first use a new one with a fresh id, which
     * is stored so that later calls and launches give the same user.
     */
    public static synchronized User getAppUser() {
        // Synchronized on the class, so two first calls cannot each create and save a different
        // id.
        UserDAO<User> userDao = instance.infrastructure.getUserDao();
        User user = userDao.get();
        if (user == null) {
            user = new User(UUID.randomUUID().toString());
            userDao.save(user);
        }
        return user;
    }

    /** Whether this launch of the app came from tapping a push notification. */
    public static boolean isOpenedFromPush() {
        return openedFromPush;
    }

    /** Called by the push notification entry point when it opens the app. */
    public static void setOpenedFromPush(boolean fromPush) {
        openedFromPush = fromPush;
    }

    /**
     * Throws NullPointerException if called before onCreate has built the services component.
     */
    public EskyApplicationServices services() {
        return servicesComponent.getEskyApplicationServices();
    }
}
