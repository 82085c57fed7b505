package com.lorrerio.v2.presentation.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.InternalApplicationServices;
import com.lorrerio.v2.presentation.actions.OnBackAction;
import com.lorrerio.v2.presentation.common.UpdateAppPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.BusSubscriber;
import com.lorrerio.v2.services.eventbus.GreenBus;

/**
 * Base of the pilot-style screens. onCreate builds the screen's component and injects it, sets the
 * layout and binds its views, sets up the toolbar, then lets the subclass attach its pilots
 * (initPilot) and hand them their views (initView). The ControlTower starts and stops the pilots
 * with the activity and keeps the activity registered on the bus while it is started, so its
 * {@code public void onEvent(X)} methods receive events. Every screen also runs the dialogs pilot
 * and the update pilot.
 */
public abstract class BaseActivity extends AppCompatActivity implements BusSubscriber {

    protected GreenBus greenBus;
    protected UIContext uiContext;
    protected DialogsPilot dialogsPilot;
    protected UpdateAppPilot updateAppPilot;
    protected ControlTower controlTower;
    /** The application-wide services the screens may need (remote config, push token, update info...). */
    protected InternalApplicationServices activityService;

    /** Bound when the layout has a toolbar (R.id.toolbar) and a title view in it (R.id.toolbar_title). */
    protected Toolbar toolbar;
    protected TextView toolbarTitle;

    protected OptionsController optionsController = new OptionsController();

    private Unbinder unbinder;

    protected abstract BaseActivityComponent createComponent();

    protected abstract int getLayoutId();

    /** Attaches the screen's pilots (attachPilot). */
    protected abstract void initPilot();

    /** Hands the attached pilots their views (attachView). */
    protected abstract void initView();

    protected void injectDependencies(BaseActivityComponent component) {
        component.inject(this);
    }

    /** True when the toolbar shows the up arrow, which acts as back. */
    protected boolean hasBackNavigation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first: everything below uses the injected tower and pilots.
        injectDependencies(createComponent());

        setContentView(getLayoutId());
        // Binding must come before setupToolbar, or toolbar and toolbarTitle are still null there.
        unbinder = ButterKnife.bind(this);
        setupToolbar();

        // Dialogs first: the update pilot shows its dialog through the dialogs pilot when it starts.
        attachPilot(dialogsPilot);
        attachPilot(updateAppPilot);
        initPilot();
        initView();

        // Restoring comes last so that the pilots attached just above receive the saved state; on
        // a first launch the state is null and nothing is passed on.
        controlTower.restoreState(savedInstanceState);
    }

    private void setupToolbar() {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A title view in the toolbar shows the title instead of the action bar's own.
            actionBar.setDisplayShowTitleEnabled(toolbarTitle == null);
            // Set as the toolbar's own title, the label no longer replaces (in onPostCreate) a title the screen sets.
            actionBar.setTitle(getTitle());
            actionBar.setDisplayHomeAsUpEnabled(hasBackNavigation());
        }
    }

    /** The root of the screen's layout (getLayoutId), which its view binding binds. */
    protected View getLayoutRoot() {
        // The first child of the content frame is the view inflated from getLayoutId().
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    protected void attachPilot(Pilot pilot) {
        controlTower.attachPilot(pilot);
    }

    protected <VIEW> void attachView(Pilot<VIEW> pilot, VIEW view) {
        controlTower.attachView(pilot, view);
    }

    protected void setToolbarTitle(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    protected void setToolbarTitle(CharSequence title) {
        // The activity title is kept in step even when a custom title view shows the text.
        setTitle(title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tower starts after super, once the activity itself is started; it registers the
        // activity on the bus, then starts the pilots.
        controlTower.start(this);
    }

    @Override
    protected void onStop() {
        // Pilots stop and the bus registration ends before the activity itself stops.
        controlTower.stop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pilots write their state before super saves the bundle.
        controlTower.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Pilots are detached before the views are unbound, so they can still reach their views
        // while stopping.
        controlTower.destroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * When a started pilot handles back, back is posted on the bus as OnBackAction (for the pilots
     * and the activity's onEvent); otherwise the activity goes back as usual.
     */
    @Override
    public void onBackPressed() {
        // Only a started pilot that handles back keeps the activity from going back.
        if (controlTower.isHandlingBack()) {
            greenBus.post(new OnBackAction());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsController.createOptionsMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow counts as back only when the screen enables it; otherwise the item goes to
        // the options controller.
        if (item.getItemId() == android.R.id.home && hasBackNavigation()) {
            onBackPressed();
            return true;
        }
        // Items the controller doesn't handle fall through to the platform.
        return optionsController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
