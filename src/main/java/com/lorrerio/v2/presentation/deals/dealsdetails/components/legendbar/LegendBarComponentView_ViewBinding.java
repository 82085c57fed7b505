/*
 * Binds the legend bar's single LinearLayout container, id values_legend_container, to its
 * rootView field and nulls that field on unbind.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.legendbar;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public
class LegendBarComponentView_ViewBinding implements Unbinder {
    private LegendBarComponentView bindingTarget;

    public
    LegendBarComponentView_ViewBinding(LegendBarComponentView bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        bindingTarget.rootView = Utils.findRequiredViewAsType(view, R.id.values_legend_container, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LegendBarComponentView bindingTarget = this.bindingTarget;
        // A null target means unbind already ran; the check throws so a double unbind is reported
        // rather than ignored.
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.rootView = null;

    }

}
