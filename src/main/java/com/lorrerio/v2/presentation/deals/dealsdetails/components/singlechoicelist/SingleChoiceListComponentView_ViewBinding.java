/*
 * Binds three views of the single-choice list: the outer container as a generic ViewGroup, the
 * RadioGroup holding the options, and the title TextView. Unbind nulls the binder's own reference
 * first, then clears all three.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.singlechoicelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final
class SingleChoiceListComponentView_ViewBinding implements Unbinder {
    private SingleChoiceListComponentView bindingTarget;

    public
    SingleChoiceListComponentView_ViewBinding(SingleChoiceListComponentView bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        bindingTarget.componentContainer = Utils.findRequiredViewAsType(view, R.id.single_choice_list_comp_container, "field 'componentContainer'", ViewGroup.class);
        // The options container must be a RadioGroup, so any other ViewGroup at this id makes the
        // lookup throw, while the outer container above accepts any ViewGroup.
        bindingTarget.optionsContainer = Utils.findRequiredViewAsType(view, R.id.single_choice_list_comp_options_container, "field 'optionsContainer'", RadioGroup.class);
        bindingTarget.title = Utils.findRequiredViewAsType(view, R.id.single_choice_list_comp_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleChoiceListComponentView bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.componentContainer = null;
        bindingTarget.optionsContainer = null;
        bindingTarget.title = null;

    }

}
