/*
 * Fills DialogHolder's five view fields from the given view when constructed, and nulls them on
 * unbind. Each lookup uses findOptionalViewAsType, so a missing id leaves its field null instead
 * of failing. DialogHolder's null checks in its setup methods rely on that.
 */
package com.lorrerio.v2.presentation.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class DialogHolder_ViewBinding implements Unbinder
{
    private DialogHolder holder;

    public DialogHolder_ViewBinding(DialogHolder holder, View view)
    {
        this.holder = holder;
        holder.mButtonAccept = Utils.findOptionalViewAsType(view, R.id.dialog_button_accept, "field 'mButtonAccept'", TextView.class);
        holder.mButtonCancel = Utils.findOptionalViewAsType(view, R.id.dialog_button_cancel, "field 'mButtonCancel'", TextView.class);
        holder.mButtonsContainer = Utils.findOptionalViewAsType(view, R.id.dialog_buttons_container, "field 'mButtonsContainer'", LinearLayout.class);
        holder.mMessage = Utils.findOptionalViewAsType(view, R.id.dialog_msg, "field 'mMessage'", TextView.class);
        holder.mTitle = Utils.findOptionalViewAsType(view, R.id.dialog_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind()
    {
        DialogHolder holder = this.holder;
        // A second unbind throws, because the first one clears the holder reference.
        if(holder == null) throw new IllegalStateException("Bindings already cleared.");

        this.holder = null;
        holder.mButtonAccept = null;
        holder.mButtonCancel = null;
        holder.mButtonsContainer = null;
        holder.mMessage = null;
        holder.mTitle = null;
    }
}
