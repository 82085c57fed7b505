/*
 * FrameLayout that paints a full-size layer behind its children, an optional drawable under a
 * colour whose opacity follows a scroll fraction given to setValue, and fades and enables the
 * child ThemedToolbar to match. setValue relies on the toolbar found in onFinishInflate, and every
 * draw reports visibility to the listener, so the listener must be set before the first draw. Each
 * draw paints the drawable, then the tinted colour, then the children.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorrerio.R;

public class ToolbarScrollViewContainer extends FrameLayout {

    /**
     * Starts at -1 so the first setValue in the 0–1 range always differs and is applied.
     */
    private float scrollFraction = -1.0f;
    private Drawable backgroundDrawable;
    private Paint paint;
    private int backgroundColor;
    private ThemedToolbar toolbar;

    private ToolbarScrollView.ToolbarVisibilityChangeListener visibilityChangeListener;

    public ToolbarScrollViewContainer(android.content.Context context) {
        super(context);
        init(null);
    }

    public ToolbarScrollViewContainer(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ToolbarScrollViewContainer(android.content.Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.ToolbarScrollViewContainer);
            // Index 0 is the overlay colour, transparent when absent; index 1 is the optional
            // drawable resource.
            backgroundColor = styledAttributes.getColor(0, 0x00000000);
            int backgroundDrawableRecId = styledAttributes.getResourceId(1, 0);
            if (backgroundDrawableRecId > 0) {
                backgroundDrawable = getResources().getDrawable(backgroundDrawableRecId);
            }
            styledAttributes.recycle();
        }
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        // Without this a ViewGroup with no background can skip draw and only draw its children, so
        // the overlay would never be painted.
        setWillNotDraw(false);
    }

    private int getBackgroundAlpha() {
        // Opacity reaches full at two thirds of the scroll: 0.4 gives 0.6 and alpha 153, 0.8 gives
        // 1.2 clamped to 255.
        float alpha = scrollFraction * 1.5f;
        if (alpha > 1) {
            alpha = 1;
        }
        // Called on every draw, not only when visibility changes, and reports hidden for any
        // fraction of 0 or less.
        if (alpha > 0) {
            visibilityChangeListener.onVisibilityChanged(true);
        } else {
            visibilityChangeListener.onVisibilityChanged(false);
        }
        return (int) (alpha * 255);
    }

    private float getTitleAlpha() {
        if (scrollFraction > 0.5) {
            // Fractions between 0.5 and 0.7 give negative values, which setTitleAlpha clamps to 0;
            // 0.775 gives 0.5, 0.85 about 1, and 1.0 about 2.
            float alpha = (scrollFraction - 0.7f) / 0.15000004f;
            return alpha;
        } else {
            return 0;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int alpha = getBackgroundAlpha();
        paint.setAlpha(alpha);
        // Covers the whole canvas, so the colour layer drawn after the drawable tints it, and
        // children are drawn on top by super.draw.
        Rect rectangle = new Rect(0,0, canvas.getWidth(),canvas.getHeight());
        // The background drawable comes from the layout's backgroundDrawable attribute, if any.
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(rectangle);
            backgroundDrawable.draw(canvas);
        }
        canvas.drawRect(rectangle, paint);
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child with id toolbar must be a ThemedToolbar or this cast throws.
        toolbar = (ThemedToolbar) findViewById(R.id.toolbar);
    }

    public void setValue(float value) {
        if (value != scrollFraction) {
            // Touches are blocked only at exactly 0, so any scroll at all makes the toolbar
            // respond.
            toolbar.setClickable(value != 0.0f);
            scrollFraction = value;
            toolbar.setTitleAlpha(getTitleAlpha());
            // Redraws so the new background alpha is applied.
            invalidate();
        }
    }

    public void setVisibilityChangeListenr(ToolbarScrollView.ToolbarVisibilityChangeListener visibilityChangeListenr) {
        this.visibilityChangeListener = visibilityChangeListenr;
    }
}
