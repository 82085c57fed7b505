package com.lorrerio.v2.presentation.common.progressanimation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading animation shown in the progress dialog: the rotating circles of ProgressSmall.
 */
public class ViewProgressAnimation extends ProgressSmall {

    /**
     * There is no Context-only constructor, so this view is made from layouts, which always pass
     * attrs.
     */
    public ViewProgressAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewProgressAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
