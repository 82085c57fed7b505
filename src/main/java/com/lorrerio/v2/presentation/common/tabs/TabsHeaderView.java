/*
 * Inflates the tab-bar header layout into itself, then binds its child views; binding must follow
 * inflation.
 */
package com.lorrerio.v2.presentation.common.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTabLayout;

/**
 * Header holding the tab bar of a tabbed screen.
 */
public class TabsHeaderView extends FrameLayout {

    ThemedTabLayout tabs;

    public TabsHeaderView(Context context) {
        // Passes null attributes, as when the view is built in code.
        this(context, null);
    }

    public TabsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tabs_header, this, true);
        ButterKnife.bind(this);
    }
}
