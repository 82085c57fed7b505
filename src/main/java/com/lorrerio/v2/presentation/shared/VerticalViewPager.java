package com.lorrerio.v2.presentation.shared;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A pager of pages laid out one under the other (used where a list item shows a column of images). */
public class VerticalViewPager extends ViewPager {
    /**
     * Constructors for creation from code and from layout inflation.
     */
    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
