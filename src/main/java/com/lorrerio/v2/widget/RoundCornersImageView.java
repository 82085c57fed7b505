/*
 * Clips the image to a rectangle with rounded corners by giving the view an outline provider and
 * turning on outline clipping.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose corners are rounded (clipped to a rounded outline). */
public class RoundCornersImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 8f;

    public RoundCornersImageView(Context context) {
        this(context, null);
    }

    public RoundCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is turned into pixels once, at construction; at density 2 the 8dp radius
        // becomes 16 px.
        final float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's size at the time it is asked for.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow and the image corners would
        // stay square.
        setClipToOutline(true);
    }
}
