/*
 * A tab bar with no behaviour of its own; each constructor hands its arguments unchanged to the
 * Material TabLayout, so its styling comes from the theme.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab bar.
 */
public class ThemedTabLayout extends TabLayout {

    public ThemedTabLayout(Context context) {
        super(context);
    }

    public ThemedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
