package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.widget.TextViewCompat;

/** Text view in the app's font family whose text shrinks to fit its width. */
public class ThemedAutofitTextView extends ThemedTextView {

    public ThemedAutofitTextView(Context context) {
        this(context, null);
    }

    public ThemedAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        // Shrinks from the inflated size in sp (at least 9) down to 8 sp, in 1 sp steps. For
        // example, 42 px at scaled density 3 gives 14 sp at most.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, (int) Math.max(9, getTextSize()
                / getResources().getDisplayMetrics().scaledDensity), 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
