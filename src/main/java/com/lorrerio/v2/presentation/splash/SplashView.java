package com.lorrerio.v2.presentation.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorrerio.v2.databinding.ViewSplashBinding;

/**
 * The in-app splash: the logo between two rings, each a Lottie animation, played while the app
 * starts.
 */
public class SplashView extends FrameLayout {
    private final ViewSplashBinding binding;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's views are inflated straight into this view, so they become its own
        // children.
        binding = ViewSplashBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Plays the rings and the logo from their start. */
    public void startAnimation() {
        binding.topRingAnimation.playAnimation();
        binding.logoAnimation.playAnimation();
        binding.bottomRingAnimation.playAnimation();
    }

    /** Stops the animations where they are. */
    public void stopAnimation() {
        // Pausing keeps each animation's progress, but startAnimation calls playAnimation, which
        // starts from the beginning rather than resuming.
        binding.topRingAnimation.pauseAnimation();
        binding.logoAnimation.pauseAnimation();
        binding.bottomRingAnimation.pauseAnimation();
    }
}
