/*
 * Copies the five views of the large progress indicator, two ImageViews and three TextViews, from
 * a view hierarchy into the ProgressLarge fields. Unbind clears them again and may run only once.
 */
package com.lorrerio.v2.presentation.common.progressanimation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class ProgressLarge_ViewBinding implements Unbinder {
    private ProgressLarge target;

    public ProgressLarge_ViewBinding(ProgressLarge target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all five ids with matching view
        // types, or construction throws an exception naming the failing field.
        target.mLoaderAnimation = Utils.findRequiredViewAsType(source, R.id.progress_large_animation, "field 'mLoaderAnimation'", ImageView.class);
        target.mLoaderIcon = Utils.findRequiredViewAsType(source, R.id.progress_large_icon, "field 'mLoaderIcon'", ImageView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.progress_large_description, "field 'mDescription'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.progress_large_title, "field 'mTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.progress_large_sub_title, "field 'mSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressLarge target = this.target;
        // Reading the target into a local and nulling this.target first turns a repeated unbind
        // into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoaderAnimation = null;
        target.mLoaderIcon = null;
        target.mDescription = null;
        target.mTitle = null;
        target.mSubTitle = null;
    }
}
