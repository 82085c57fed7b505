package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * Scroll view placed in a ToolbarScrollViewContainer: as it scrolls it hands the container the
 * scrolled part of its range (0 at the top, 1 at the bottom), which fades the toolbar in.
 */
public class ToolbarScrollView extends ScrollView {

    /** Told when the toolbar background becomes shown or hidden. */
    public interface ToolbarVisibilityChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    public ToolbarScrollView(Context context) {
        super(context);
    }

    public ToolbarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        ViewParent parent = getParent();
        // Reported only inside the container, and only once there is a child to measure.
        if (parent instanceof ToolbarScrollViewContainer && getChildCount() > 0) {
            // Scrollable distance, at least 1 so content shorter than the view does not divide by
            // zero. Child 2000 and view 800 give 1200; top 600 then gives 0.5.
            int range = Math.max(1, getChildAt(0).getHeight() - getHeight());
            ((ToolbarScrollViewContainer) parent).setValue(Math.min(1f, top / (float) range));
        }
    }
}
