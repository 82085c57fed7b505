package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's toolbar: a ThemedToolbar whose title goes to its R.id.toolbar_title view when it has
 * one.
 */
public class EskyToolbar extends ThemedToolbar {

    /**
     * Each constructor passes straight through, so the view inflates from XML with or without a
     * style attribute.
     */
    public EskyToolbar(Context context) {
        super(context);
    }

    public EskyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EskyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
