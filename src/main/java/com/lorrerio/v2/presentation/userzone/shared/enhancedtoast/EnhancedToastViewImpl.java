/*
 * Shows a message with an icon inside a frame laid out from view_enhanced_toast, and hides its
 * container again after SHOWN_FOR_MILLIS.
 */
package com.lorrerio.v2.presentation.userzone.shared.enhancedtoast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.ButterKnife;

import com.lorrerio.R;

/**
 * A toast drawn inside the screen: an icon and a message, shown for a few seconds.
 */
public class EnhancedToastViewImpl extends FrameLayout {
    private static final long SHOWN_FOR_MILLIS = 3000;

    View container;
    ImageView icon;
    TextView textView;

    /**
     * Hides only the container; the frame itself stays visible.
     */
    private final Runnable hide = () -> container.setVisibility(GONE);

    public EnhancedToastViewImpl(Context context) {
        this(context, null);
    }

    public EnhancedToastViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_enhanced_toast, this, true);
        ButterKnife.bind(this);
    }

    public void show(String message, @DrawableRes int iconRes) {
        textView.setText(message);
        icon.setImageResource(iconRes);
        container.setVisibility(VISIBLE);
        // Removing the pending hide before posting a new one restarts the timer: shown at 0 ms and
        // again at 2000 ms, the toast hides at 5000 ms, not at 3000 ms.
        removeCallbacks(hide);
        postDelayed(hide, SHOWN_FOR_MILLIS);
    }
}
