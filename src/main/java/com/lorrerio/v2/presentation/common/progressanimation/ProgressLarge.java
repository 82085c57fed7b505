/*
 * Inflates its own layout into itself, binds the child views, then starts or stops the ring's
 * rotation whenever its shown state changes.
 */
package com.lorrerio.v2.presentation.common.progressanimation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrerio.R;

/**
 * Full-size loading indicator: a spinning ring around an icon, with a title, a subtitle and a
 * description below. The ring spins while the view is visible.
 */
public class ProgressLarge extends LinearLayout {

    ImageView mLoaderAnimation;
    ImageView mLoaderIcon;
    TextView mDescription;
    TextView mTitle;
    TextView mSubTitle;

    public ProgressLarge(Context context) {
        this(context, null);
    }

    public ProgressLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_progress_large, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The ring may not be bound yet, for example if this runs before the constructor's bind
        // call; then there is nothing to animate.
        if (mLoaderAnimation == null) {
            return;
        }
        // isShown() checks this view and all its ancestors, so a hidden parent also stops the
        // spin, whichever view changed.
        if (isShown()) {
            // One full turn about the ring's own centre (pivots at half its width and height),
            // every 1000 ms, repeated forever at constant speed.
            RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotation.setDuration(1000);
            rotation.setRepeatCount(Animation.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            mLoaderAnimation.startAnimation(rotation);
        } else {
            // Clearing the animation stops the endless rotation so it does not keep running while
            // hidden.
            mLoaderAnimation.clearAnimation();
        }
    }
}
