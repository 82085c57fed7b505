/*
 * Binds mView to the splash_view view as a SplashView and clears it on unbind. The lookup throws
 * if the view is missing or of the wrong type.
 */
package com.lorrerio.v2.presentation.splash;

import android.view.View;

import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SplashActivity activity;

    public SplashActivity_ViewBinding(SplashActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        activity.mView = Utils.findRequiredViewAsType(source, R.id.splash_view, "field 'mView'", SplashView.class);
    }

    @Override
    public void unbind() {
        SplashActivity activity = this.activity;
        // The activity reference is cleared first, so a repeated unbind throws instead of clearing
        // twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mView = null;

        super.unbind();
    }
}
