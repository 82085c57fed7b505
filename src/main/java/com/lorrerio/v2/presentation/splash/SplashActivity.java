/*
 * Launcher activity. It installs the system splash screen, builds its component, attaches the
 * SplashPilot and SplashView, and reacts to bus events. A finish event opens the dashboard on its
 * Search tab, a chooser event opens the language chooser, and a back action cancels. Both
 * navigation paths mark the intent as coming from the splash, turn off transition animations and
 * finish this activity, so the splash is not left in the back stack.
 */
package com.lorrerio.v2.presentation.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import butterknife.BindView;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.DaggerSplashComponent;
import com.lorrerio.v2.dagger.SplashComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.dagger.modules.data.SettingsModule;
import com.lorrerio.v2.presentation.actions.OnBackAction;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.dashboard.DashboardActivity;
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab;
import com.lorrerio.v2.presentation.events.OnSplashFinishEvent;
import com.lorrerio.v2.presentation.splash.events.ShowLanguageChooserDialogEvent;
import com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity;
import com.lorrerio.v2.utils.ResourceWrapper;

public class SplashActivity extends BaseActivity {

	@BindView(R.id.splash_view)
	protected SplashView mView;

    protected SplashPilot pilot;

	private Intent withSplashFlag(Intent intent) {
		Bundle bundle = new Bundle();
		// putExtras merges this boolean into any extras the intent already has, so the caller's
		// extras are kept.
		bundle.putBoolean("com.lorrerio.v2.presentation.home.splash.is_from_splash", true);

		intent.putExtras(bundle);
		// setFlags replaces every flag already on the intent with NO_ANIMATION alone.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

		return intent;
	}

	/**
	 * Returns true in every case, so on devices where the condition is set the system splash stays
	 * up until this activity navigates away and finishes.
	 */
	private static boolean shouldKeepSplash() {
    	return true;
	}

	private void openDashboard() {
		Intent intent = DashboardActivity.Companion.createIntent(this, DashboardTab.Search.INSTANCE);
		startActivity(withSplashFlag(intent));
		// Together with NO_ANIMATION this removes both enter and exit animations, and finish()
		// drops the splash from the back stack.
		overridePendingTransition(0, 0);
		finish();
	}

	private void openLanguageChooser() {
		Intent intent = LanguageChooserActivity.Companion.createIntent(this);
		startActivity(withSplashFlag(intent));
		overridePendingTransition(0, 0);
		finish();
	}


	@Override
    protected BaseActivityComponent createComponent() {
		// The activity's own resources go into the SettingsModule, and the services component is
		// the shared instance. injectDependencies casts the result to SplashComponent, so this
		// must return one.
		return DaggerSplashComponent.builder()
				.servicesComponent(ServicesComponent.Companion.getInstance())
				.settingsModule(new SettingsModule(new ResourceWrapper(getResources())))
				.build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
		((SplashComponent) component).inject(this);
    }

	@Override
	protected void initPilot() {
        attachPilot(this.pilot);
	}

	@Override
    protected void initView() {
        attachView(this.pilot, this.mView);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// Installed before super.onCreate, so the splash is in place before the base class sets up
		// the layout.
		SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

    	super.onCreate(savedInstanceState);

    	// The keep-on-screen condition is set only on API 31 and above; on older versions the call
    	// is skipped.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			splashScreen.setKeepOnScreenCondition(() -> shouldKeepSplash());
		}
	}

	public void onEvent(OnBackAction action) {
		// Marks the result as cancelled before finishing, so a caller waiting for a result sees
		// nothing was chosen.
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	public void onEvent(OnSplashFinishEvent action) {
		openDashboard();
	}

	public void onEvent(ShowLanguageChooserDialogEvent action) {
		openLanguageChooser();
	}
}
