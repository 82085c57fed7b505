/*
 * Binds the progress view, the "don't show" row and the checkbox onto a UrlShareDialogHolder after
 * the parent binding has handled the common dialog views. Taps on the row go to the holder's
 * onClick through a debouncing listener. unbind reverses all of this, then calls the parent's
 * unbind, and may run only once.
 */
package com.lorrerio.v2.presentation.transaction;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.dialog.DialogHolder_ViewBinding;

public class UrlShareDialogHolder_ViewBinding extends DialogHolder_ViewBinding
{
    private UrlShareDialogHolder holder;
    private View dontShowButtonView;

    public UrlShareDialogHolder_ViewBinding(final UrlShareDialogHolder target, View source)
    {
        super(target, source);

        this.holder = target;

        // findRequiredView throws if the id is absent from source; the string names the field in
        // that error.
        target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
        View view = Utils.findRequiredView(source, R.id.dont_show_button, "field 'mDontShowButton' and method 'onClick'");
        target.mDontShowButton = view;
        // A separate reference is kept so unbind can still detach the listener after the holder's
        // field has been nulled.
        dontShowButtonView = view;
        // The debouncing listener ignores repeat clicks that arrive before the previous one has
        // been handled, so a quick double tap does not toggle the checkbox twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick();
            }
        });
        target.mDontShowCheckbox = Utils.findRequiredViewAsType(source, R.id.dont_show_check, "field 'mDontShowCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind()
    {
        UrlShareDialogHolder target = this.holder;
        // holder is nulled by the first unbind, so a second call ends here.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.mProgress = null;
        target.mDontShowButton = null;
        target.mDontShowCheckbox = null;

        dontShowButtonView.setOnClickListener(null);
        dontShowButtonView = null;

        // The parent's unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
