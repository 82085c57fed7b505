/*
 * ToggleButton that centres its text, tints its background with the e_tab_checked colour while
 * checked, and applies a CustomTypeface created at construction. Style changes that CustomTypeface
 * handles are sent to it instead of the standard typeface path.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ToggleButton;

import com.lorrerio.R;
import com.lorrerio.v2.widget.text.CustomTypeface;

public class ThemedTabButton extends ToggleButton {

    private ColorMatrixColorFilter mCheckedColorFilter;
    private CustomTypeface typeface;
    /**
     * Tracks whether the tint is set so the drawable's filter changes only when the checked state
     * flips.
     */
    private boolean filterApplied = false;

    public ThemedTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ThemedTabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        final int color = getResources().getColor(R.color.e_tab_checked);

        // Extracts 0–255 channel values; for 0x3366CC this gives red 51, green 102, blue 204,
        // which become the matrix offsets, and channel results above 255 are clamped.
        final float red = ((color & 0xff0000)>>16);
        final float green = ((color & 0xff00)>>8);
        final float blue = (color & 0xff);

        // Adds the checked colour's components to the RGB channels, alpha is unchanged
        final float[] mat = {
                1,     0,    0,   0,   red,
                0,     1,    0,   0,   green,
                0,     0,    1,   0,   blue,
                0,     0,    0,   1,   0
        };

        mCheckedColorFilter = new ColorMatrixColorFilter(mat);

        setGravity(Gravity.CENTER);

        // Created for this button and applied once during construction, before any style change
        // arrives.
        typeface = new CustomTypeface(this);
        CustomTypeface.init(typeface);
        typeface.apply();
    }

    @Override
    public void draw(Canvas canvas) {
        final Drawable drawable = getBackground();

        // Done before super.draw so the background drawn in this same pass already matches the
        // checked state.
        if (isChecked()) {
            if (!filterApplied) {
                drawable.setColorFilter(mCheckedColorFilter);
                filterApplied = true;
            }
        } else {
            if (filterApplied) {
                drawable.setColorFilter(null);
                filterApplied = false;
            }
        }

        super.draw(canvas);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // When CustomTypeface claims the style, only the style is passed on and tf is not applied.
        if (CustomTypeface.handlesStyle(tf, style, typeface)) {
            typeface.setStyle(style);
        } else {
            super.setTypeface(tf, style);
        }
    }
}
