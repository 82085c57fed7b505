/*
 * Binds the tip toast's tip area, tip icon and tip text, and its option wrapper and option text,
 * to the target; unbind nulls all five.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.tiptoast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public
class TipToastComponentView_ViewBinding implements Unbinder {
    private TipToastComponentView bindingTarget;

    public
    TipToastComponentView_ViewBinding(TipToastComponentView bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        // tipView and optionWrapper use findRequiredView with no type check, so any View at these
        // ids is accepted, and only a missing id makes these lookups throw.
        bindingTarget.tipView = Utils.findRequiredView(view, R.id.toast_comp_tip, "field 'tipView'");
        bindingTarget.tipIcon = Utils.findRequiredViewAsType(view, R.id.toast_comp_tip_icon, "field 'tipIcon'", ImageView.class);
        // The icon must be an ImageView and both texts must be TextViews, or the lookup throws and
        // the fields after it stay unset.
        bindingTarget.tipText = Utils.findRequiredViewAsType(view, R.id.toast_comp_tip_text, "field 'tipText'", TextView.class);
        bindingTarget.optionWrapper = Utils.findRequiredView(view, R.id.toast_comp_option, "field 'optionWrapper'");
        bindingTarget.optionText = Utils.findRequiredViewAsType(view, R.id.toast_comp_option_text, "field 'optionText'", TextView.class);
    }

    @Override
    public void unbind() {
        TipToastComponentView bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the binder's reference first means a second unbind throws instead of nulling
        // the fields again.
        this.bindingTarget = null;

        bindingTarget.tipView = null;
        bindingTarget.tipIcon = null;
        bindingTarget.tipText = null;
        bindingTarget.optionWrapper = null;
        bindingTarget.optionText = null;

    }

}
