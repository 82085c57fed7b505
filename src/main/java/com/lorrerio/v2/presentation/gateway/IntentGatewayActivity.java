package com.lorrerio.v2.presentation.gateway;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.DaggerIntentGatewayComponent;
import com.lorrerio.v2.dagger.IntentGatewayComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.dagger.modules.IntentGatewayModule;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.services.LaunchCheckerService;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * Where the app's links from outside (web pages, notifications, other apps) come in: the manifest
 * gives it the app's link filter. Its pilot opens the screen the link points to and closes the
 * gateway, or shows that the link leads nowhere.
 */
public class IntentGatewayActivity extends BaseActivity {

    DeeplinkNavigationAPI deeplinkNavigationAPI;
    IntentGatewayPilot pilot;
    CrashLogger crashLogger;
    LaunchCheckerService launchCheckerService;
    AnalyticLog analyticLog;

    ViewGroup viewGroup;
    IntentGatewayView intentGatewayWidget;

    @Override
    protected BaseActivityComponent createComponent() {
        // The gateway's graph takes the app-wide services and its own module.
        return DaggerIntentGatewayComponent.builder()
                .servicesComponent(ServicesComponent.Companion.getInstance())
                .intentGatewayModule(new IntentGatewayModule())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        ((IntentGatewayComponent) component).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intent_gateway;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // launchCheckerService is set only once the base setup has injected the component, so the
        // first-run tasks must come after this call.
        super.onCreate(savedInstanceState);
        // A link may be the app's first start: its first-run tasks run here as they do on the splash.
        launchCheckerService.run();
    }

    @Override
    protected void initPilot() {
        attachPilot(pilot);
    }

    @Override
    protected void initView() {
        // Attaching the view hands the pilot this activity, so the pilot can read the link and
        // then either leave or show the error.
        attachView(pilot, intentGatewayWidget);
    }
}
