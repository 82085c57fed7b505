/*
 * Binds mRowContainer to the lang_chooser_row_wrapper view. The lookup throws if that view is
 * missing or is not a ViewGroup.
 */
package com.lorrerio.v2.presentation.splash;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.dialog.DialogHolder_ViewBinding;

public class DialogHolderLanguageChooser_ViewBinding extends DialogHolder_ViewBinding {
    private DialogHolderLanguageChooser target;

    public DialogHolderLanguageChooser_ViewBinding(DialogHolderLanguageChooser target, View source) {
        super(target, source);

        this.target = target;

        target.mRowContainer = Utils.findRequiredViewAsType(source, R.id.lang_chooser_row_wrapper, "field 'mRowContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        DialogHolderLanguageChooser target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRowContainer = null;

        // The parent's bindings are released only after this class's own field is cleared.
        super.unbind();
    }
}
