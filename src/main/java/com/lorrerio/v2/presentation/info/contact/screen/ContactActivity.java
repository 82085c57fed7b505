/*
 * Hosts the contact screen. injectDependencies casts the component, fills the base activity's
 * fields and takes the screen. initView binds the screen to the layout's contactScreen view, and
 * onStart and onStop start and stop it. The screen is set in injectDependencies, so it must run
 * before initView and onStart.
 */
package com.lorrerio.v2.presentation.info.contact.screen;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ActivityInfoContactBinding;
import com.lorrerio.v2.presentation.base.RawActivity;
import com.lorrerio.v2.presentation.userzone.contact.screen.ContactScreen;

/**
 * Hosts the contact screen: the customer service contact of the market in use.
 */
public class ContactActivity extends RawActivity {

    /**
     * Assigned in injectDependencies and used from initView onward.
     */
    private ContactScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, ContactActivity.class);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // ServicesComponent is the only input the builder requires; the contact module is created
        // by the builder.
        return DaggerContactActivityComponent.builder()
                .servicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast relies on createComponent returning DaggerContactActivityComponent's component.
        ContactActivityComponent contactComponent = (ContactActivityComponent) component;
        contactComponent.inject(this);
        // The component caches its screen, so this is the same instance that further screen()
        // calls return.
        screen = contactComponent.screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_contact;
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The first child of the content frame is the root of activity_info_contact.
        screen.bindView(ActivityInfoContactBinding.bind(content.getChildAt(0)).contactScreen);
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts after super.onStart; onStop stops it before super.onStop, in mirror order.
        screen.start();
    }

    @Override
    protected void onStop() {
        screen.stop();
        super.onStop();
    }
}
