/*
 * Fills a detail item's icon ImageView and content ThemedTextView from the views with ids icon and
 * content, and releases both on unbind.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final
class DealDetailContentDetailViewItem_ViewBinding implements Unbinder {
    private DealDetailContentDetailViewItem bindingTarget;

    public
    DealDetailContentDetailViewItem_ViewBinding(DealDetailContentDetailViewItem bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        bindingTarget.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
        bindingTarget.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", ThemedTextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the binder's field can be nulled before the views are
        // released; a repeated unbind then sees null and throws IllegalStateException.
        DealDetailContentDetailViewItem bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.icon = null;
        bindingTarget.content = null;

    }

}
