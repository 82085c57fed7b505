/*
 * Copies the ThemedTabLayout with id sf_tabs into the tabs field of TabsHeaderView, and clears it
 * on unbind.
 */
package com.lorrerio.v2.presentation.common.tabs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTabLayout;

public final class TabsHeaderView_ViewBinding implements Unbinder {
    private TabsHeaderView target;

    public TabsHeaderView_ViewBinding(TabsHeaderView target, View source) {
        this.target = target;

        // A missing sf_tabs view, or one of another type, makes this required lookup throw.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.sf_tabs, "field 'tabs'", ThemedTabLayout.class);
    }

    @Override
    public void unbind() {
        TabsHeaderView target = this.target;
        // A repeated unbind throws, because the target is cleared before the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
    }
}
