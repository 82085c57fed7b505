package com.lorrerio.v2.presentation.common.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A tabbed area: the tab bar header on top, the pages of the tabs below it.
 */
public class TabsLayout extends LinearLayout {

    public TabsLayout(Context context) {
        this(context, null);
    }

    public TabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Added in the constructor, so the header is always the first child; views declared inside
        // this layout in XML come after it, below.
        addView(new TabsHeaderView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
