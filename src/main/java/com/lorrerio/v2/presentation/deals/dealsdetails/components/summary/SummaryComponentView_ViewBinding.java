/*
 * Binds the summary's total value text, total header text and confirmation Button to the target,
 * in that order, and clears all three on unbind.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.summary;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final
class SummaryComponentView_ViewBinding implements Unbinder {
    private SummaryComponentView bindingTarget;

    public
    SummaryComponentView_ViewBinding(SummaryComponentView bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        bindingTarget.totalValue = Utils.findRequiredViewAsType(view, R.id.summary_comp_total_value, "field 'totalValue'", TextView.class);
        bindingTarget.totalHeader = Utils.findRequiredViewAsType(view, R.id.summary_comp_total_header, "field 'totalHeader'", TextView.class);
        // The confirmation view must be a Button; because Button extends TextView, a plain
        // TextView here fails the type check, while any Button subclass passes.
        bindingTarget.confirmationView = Utils.findRequiredViewAsType(view, R.id.summary_comp_confirmation, "field 'confirmationView'", Button.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind proceeds; after it the binder holds no target, so any later call
        // throws IllegalStateException.
        SummaryComponentView bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.totalValue = null;
        bindingTarget.totalHeader = null;
        bindingTarget.confirmationView = null;

    }

}
