package com.lorrerio.v2.presentation.hotels.common.fullscreengallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen gallery, one photo a page.
 */
public class FullScreenGalleryViewPager extends ViewPager {

    /**
     * Both constructors are kept so the pager can be built in code and also inflated from a
     * layout.
     */
    public FullScreenGalleryViewPager(Context context) {
        super(context);
    }

    public FullScreenGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
