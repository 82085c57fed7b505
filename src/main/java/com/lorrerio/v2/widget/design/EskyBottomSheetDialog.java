package com.lorrerio.v2.widget.design;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom sheet dialog, used for the dialogs that DialogsPilot builds as bottom sheets.
 */
public class EskyBottomSheetDialog extends BottomSheetDialog {

    /**
     * Takes its bottom sheet theme from the given context.
     */
    public EskyBottomSheetDialog(Context context) {
        super(context);
    }
}
