package com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row that holds a button bar's buttons, side by side with equal widths. */
public class ButtonBarViewHolder extends LinearLayout {
    public ButtonBarViewHolder(Context context) {
        this(context, null);
    }

    public ButtonBarViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal, so that zero-width, weight-1 children share the row in equal parts.
        setOrientation(HORIZONTAL);
    }
}
