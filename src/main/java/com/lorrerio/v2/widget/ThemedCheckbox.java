/*
 * A check box that adds no behaviour: each constructor passes its arguments on to
 * AppCompatCheckBox, so its look comes from the theme and any style given.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box; its look comes from the theme.
 */
public class ThemedCheckbox extends AppCompatCheckBox {

    public ThemedCheckbox(Context context) {
        super(context);
    }

    public ThemedCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
