/*
 * An activity with no screen object. Its component carries only the base activity's members.
 * initView puts an AboutUsPagerAdapter on the view pager and links the page indicator to it.
 * onCreate sets the toolbar title.
 */
package com.lorrerio.v2.presentation.info.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ActivityInfoAboutUsBinding;
import com.lorrerio.v2.presentation.base.RawActivity;

/**
 * About us: slides with an image and a text each, paged with a page indicator.
 */
public class AboutActivity extends RawActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // The builder class name is Dagger's name for the nested AboutActivityComponent.
        return DaggerAboutActivity_AboutActivityComponent.builder()
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_about_us;
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The first child of the content frame is the root of activity_info_about_us.
        ActivityInfoAboutUsBinding binding = ActivityInfoAboutUsBinding.bind(content.getChildAt(0));
        binding.aboutUsViewPager.setAdapter(new AboutUsPagerAdapter(this));
        // The indicator reads pages from the pager, so it is linked after the adapter is set.
        binding.indicator.setViewPager(binding.aboutUsViewPager);
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set only after super.onCreate has run.
        setToolbarTitle(R.string.info_menu_about);
    }

    /**
     * An empty component: the activity needs only what BaseActivityComponent declares.
     */
    interface AboutActivityComponent extends BaseActivityComponent {
    }
}
