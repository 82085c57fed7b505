/*
 * Binds seven views of a data details module layout onto DataDetailsModuleView fields: header and
 * description texts, the LinearLayout that holds the sections, the sections view and loader
 * placeholder as plain Views, and the action and edit buttons. Every lookup must succeed or
 * construction throws, so the layout must contain each id. unbind clears all seven fields and may
 * run only once.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.module;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class DataDetailsModuleView_ViewBinding implements Unbinder
{
    private DataDetailsModuleView target;

    public DataDetailsModuleView_ViewBinding(DataDetailsModuleView target, View view)
    {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_header, "field 'header'",
                TextView.class);
        target.description = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_description, "field 'description'",
                TextView.class);
        // Typed as LinearLayout, so the lookup throws if the layout puts a different container
        // under this id.
        target.sectionsContainer = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_section_container, "field 'sectionsContainer'",
                LinearLayout.class);
        // sectionsView and loaderPlaceholder are bound as plain View with no type check, so any
        // view type under those ids is accepted.
        target.sectionsView = Utils.findRequiredView(view,
                R.id.data_details_module_sections_view, "field 'sectionsView'");
        target.loaderPlaceholder = Utils.findRequiredView(view,
                R.id.data_details_module_loader_placeholder, "field 'loaderPlaceholder'");
        target.actionButton = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_action_button, "field 'actionButton'",
                Button.class);
        target.editButton = Utils.findRequiredViewAsType(view,
                R.id.data_details_module_edit_button, "field 'editButton'", Button.class);
    }

    @Override
    public void unbind()
    {
        DataDetailsModuleView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so a repeated unbind throws above instead of
        // running again.
        this.target = null;

        target.header = null;
        target.description = null;
        target.sectionsContainer = null;
        target.sectionsView = null;
        target.loaderPlaceholder = null;
        target.actionButton = null;
        target.editButton = null;
    }
}
