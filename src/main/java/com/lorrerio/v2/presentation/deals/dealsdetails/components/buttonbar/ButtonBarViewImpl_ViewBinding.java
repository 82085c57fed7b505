/*
 * Binds the button bar's viewsHolder field to the view with id button_views_holder when the binder
 * is constructed, and clears that field on unbind so the bar no longer holds the view.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final
class ButtonBarViewImpl_ViewBinding implements Unbinder {
    private ButtonBarViewImpl bindingTarget;

    public
    ButtonBarViewImpl_ViewBinding(ButtonBarViewImpl bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        // The lookup throws if the id is missing under the given view or the view is not a
        // ButtonBarViewHolder, naming the field in the error message.
        bindingTarget.viewsHolder = Utils.findRequiredViewAsType(view, R.id.button_views_holder, "field 'viewsHolder'", ButtonBarViewHolder.class);
    }

    @Override
    public void unbind() {
        ButtonBarViewImpl bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.viewsHolder = null;

    }

}
