/*
 * Toolbar that can pad its top by the status bar height, ignores touches while not clickable, and
 * shows its title in a child TextView with id toolbar_title when one exists. The title is cached
 * locally, so getTitle returns what setTitle last received whichever view displays it.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorrerio.R;
import com.lorrerio.v2.App;

public class ThemedToolbar extends Toolbar {

    private int statusBarPadding = 0;
    private TextView titleView;
    private CharSequence title;
    /**
     * Mirrors the last value given to setClickable.
     */
    private boolean touchEnabled = true;

    public ThemedToolbar(Context context) {
        super(context);
    }

    public ThemedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the system status bar dimension by name; getIdentifier returns 0 when it is
        // absent, leaving the height at 0.
        int resourceId = App.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = App.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getToolbarBarHeight() {
        TypedValue typedValue = new TypedValue();
        // Converts the theme's actionBarSize to pixels, for example 56dp at density 3 gives 168px;
        // 0 if the theme does not define it.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)){
            return TypedValue.complexToDimensionPixelSize(typedValue.data,getResources().getDisplayMetrics());
        }
        return 0;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false leaves the event unconsumed, so it is not handled by this toolbar.
        if (touchEnabled) {
            return super.onTouchEvent(e);
        } else {
            return false;
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        touchEnabled = clickable;
    }

    public void setStatusBarPaddingEnabled(boolean padding) {
        if (padding) {
            statusBarPadding = getStatusBarHeight();
        } else {
            statusBarPadding = 0;
        }
        // Requires layout params, so call only once the toolbar has a parent; with a 72px status
        // bar and 168px bar height the toolbar becomes 240px tall with 72px of top padding.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = statusBarPadding + getToolbarBarHeight();
        setLayoutParams(layoutParams);
        setPadding(0, statusBarPadding, 0, 0);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The child lookup runs only for non-empty titles and its result is cached; until it is
        // found, titles go to the standard Toolbar title.
        if (!TextUtils.isEmpty(title) && titleView == null) {
            titleView = (TextView) findViewById(R.id.toolbar_title);
        }
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
        // Cached on both paths so getTitle reflects the child view's text too.
        this.title = title;
    }

    public void setTitleAlpha(float titleAlpha) {
        // Negative values are clamped to 0, values above 1 pass through unchanged; needs titleView
        // to have been found by an earlier setTitle with non-empty text.
        if (titleAlpha > 0.0f) {
            titleView.setAlpha(titleAlpha);
        } else {
            titleView.setAlpha(0.0f);
        }
    }
}
