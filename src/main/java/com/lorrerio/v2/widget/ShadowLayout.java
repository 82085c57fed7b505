package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Wraps a card-like child (a product tile, a booking category) so that it stands out from the
 * background: the wrapper is raised and draws its elevation shadow.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A non-zero elevation from XML or a style is kept. Otherwise 4 dp is used, e.g. 12 px at
        // density 3.
        if (getElevation() == 0f) {
            setElevation(4f * context.getResources().getDisplayMetrics().density);
        }
    }
}
