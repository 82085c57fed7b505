/*
 * Finds the header and value TextViews of a data details section inside the given view and assigns
 * them to the section view's fields. unbind nulls both fields and drops the reference to the
 * target; a second unbind throws IllegalStateException.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.module;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class DataDetailsModuleSectionView_ViewBinding implements Unbinder
{
    private DataDetailsModuleSectionView target;

    public DataDetailsModuleSectionView_ViewBinding(DataDetailsModuleSectionView target, View view)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view found is not a TextView,
        // and the error names the field.
        target.headerView = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_section_header, "field 'headerView'",
                TextView.class);
        target.valueView = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_section_value, "field 'valueView'",
                TextView.class);
    }

    @Override
    public void unbind()
    {
        DataDetailsModuleSectionView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, so any repeated call is caught by the check
        // above.
        this.target = null;

        target.headerView = null;
        target.valueView = null;
    }
}
