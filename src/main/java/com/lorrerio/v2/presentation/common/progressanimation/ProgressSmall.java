/*
 * Draws a loading indicator whose three circles orbit in depth, shown in 2D by shifting each
 * circle along x and scaling its radius. Every onDraw advances a shared rotation angle and fade
 * level, updates and depth-sorts the circles, and paints them. It then posts the next frame 5 ms
 * later while animating or still fading. Showing fades the circles in; hiding fades them out and
 * only then applies GONE. A view that starts VISIBLE is made INVISIBLE and shown after 250 ms.
 */
package com.lorrerio.v2.presentation.common.progressanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.lorrerio.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small loading indicator: three coloured circles rotating around a common center.
 */
public class ProgressSmall extends View {

	/**
	 * Re-sorted by cosine on each frame, so the drawing order gives the illusion of depth.
	 */
	private List<Circle> circles;
	private Paint paint;

	private float rotation = 0;
	private long lastFrameTime = 0;
	private boolean animating = false;
	/**
	 * Kept as a single instance so that removeCallbacks in setVisibility can cancel the pending
	 * delayed show.
	 */
	private final Runnable delayedShow = this::show;
	/**
	 * Ranges from 0 to 1. It scales each circle's offset and size, and it drives both the
	 * visibility state and the rotation speed.
	 */
	private float fadeLevel = 0;
	private double rotationSpeed;
	protected int width;
	protected int height;

	public ProgressSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ProgressSmall(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Fixed size of 60 by 20 dp. With a density of 2.0 that is 120 by 40 pixels.
	 */
	protected void initDimensions() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		final float density = metrics.density;
		width = (int) (60 * density);
		height = (int) (20 * density);
	}

	public void stopAnimation() {
		animating = false;
	}

	public void startAnimation() {
		animating = true;
		postInvalidateDelayed(5);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		advance();
		updateCircles();
		drawCircles(canvas);

		if (isActive()) {
			postInvalidateDelayed(5);
		}
	}

	private void advance() {
		updateFade();

		long frameTime = System.currentTimeMillis();
		long deltaTime = frameTime - lastFrameTime;
		lastFrameTime = frameTime;
		// Capping the step at 25 ms keeps the first frame, where lastFrameTime is still 0, and
		// long pauses from making the rotation jump.
		if (deltaTime > 25) {
			deltaTime = 25;
		}
		// Dividing by the squared fade, floored at 0.05, spins the circles faster while faded. At
		// fade 0.5, a 25 ms step adds 25 × 0.00314 / 0.25 ≈ 0.31 rad, four times the step at full
		// fade.
		float fadeSquare = fadeLevel * fadeLevel;
		if (fadeSquare <= 0.05f)
			fadeSquare = 0.05f;

		rotation += (float) deltaTime * rotationSpeed / fadeSquare;
	}

	private void initSpeed() {
		// Radians per millisecond: one full turn of 2π every 2000 ms at full fade.
		rotationSpeed = Math.PI * 2.0 / 2000.0;
	}

	private void updateFade() {
		if (animating) {
			if (fadeLevel < 1) {
				// Each frame closes 12% of the remaining gap, so the fade goes 0, 0.12, 0.226 and
				// so on, and snaps to 1 once it passes 0.95.
				fadeLevel += (1 - fadeLevel) * 0.12F;
				if (fadeLevel > 0.95)
					fadeLevel = 1;
			}
		} else {
			if (fadeLevel > 0) {
				fadeLevel += -fadeLevel * 0.12F;
				if (fadeLevel < 0.05) {
					fadeLevel = 0f;
					// The fade-out has ended here, so the GONE that setVisibility deferred is
					// applied now.
					super.setVisibility(GONE) ;
				}
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Ignores the measure specs and always reports the fixed size from initDimensions.
		setMeasuredDimension(width, height);
	}

	private static class Circle implements Comparable<Circle> {
		private final int color;
		private final float angle;
		private float sine = 0;
		private float cosine = 1;
		private float centerX;
		private float centerY;
		private float baseRadius;
		private float amplitude;
		private float swing;
		private float drawX;
		private float drawRadius;

		Circle(int layoutWidth, int layoutHeight, float angle, int color) {
			this.color = color;
			this.angle = angle;
			layout(layoutWidth, layoutHeight);
			update(0, 1);
		}

		private void layout(int layoutWidth, int layoutHeight) {
			initCenterY(layoutHeight);
			// The radius must be set before centerX, because the swing computed there reads
			// baseRadius and amplitude.
			initRadius(layoutHeight);
			initCenterX(layoutWidth);
		}

		private void initCenterX(int layoutWidth) {
			centerX = layoutWidth/2;
			float swingCosine = (float) Math.cos(Math.PI / 2);
			float swingY = computeY(swingCosine, 1);
			// cos(π/2) is about 0, so swingY is about baseRadius. For 60×20 px: centerY 10,
			// baseRadius 7.5, amplitude 2.5, swing = 30 − ceil(7.5) = 22. A side circle of radius
			// 7.5 at x = 8 then still fits inside the width.
			swing = (int) (centerX - Math.ceil(swingY));
		}

		private void initRadius(int layoutHeight) {
			baseRadius = layoutHeight / 2 * 0.75f;
			amplitude = layoutHeight / 2 - baseRadius;
		}

		private void initCenterY(int layoutHeight) {
			centerY = layoutHeight / 2;
		}

		private float computeX(float sine, float fade) {
			return centerX + fade * sine * swing;
		}

		private float computeY(float cosine, float fade) {
			// Also used as the radius, which runs from baseRadius − amplitude to baseRadius +
			// amplitude with the cosine (5 to 10 px in the example above) and is scaled by fade.
			return fade * (baseRadius + cosine * amplitude);
		}

		@Override
		public int compareTo(Circle other) {
			// Sorting by ascending cosine puts the largest, front-most circle last, so it is drawn
			// on top.
			return this.cosine < other.cosine ? -1 : this.cosine > other.cosine ? 1 : 0;
		}

		void draw(Canvas canvas, Paint paint) {
			paint.setColor(color);
			canvas.drawCircle(drawX, centerY, drawRadius, paint);
		}

		void update(float rotation, float fade) {
			double now = rotation + angle;
			sine = (float) Math.sin(now);
			cosine = (float) Math.cos(now);
			drawX = computeX(sine, fade);
			drawRadius = computeY(cosine, fade);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		// GONE is deferred until the fade-out ends in updateFade, and applies at once (dropping a
		// pending delayed show) when nothing has faded in. Other values apply at once.
		if (visibility == VISIBLE) {
			super.setVisibility(VISIBLE);
			startAnimation();
			
		} else if (visibility == View.GONE) {
			stopAnimation();
			removeCallbacks(delayedShow);
			if (!isActive()) super.setVisibility(GONE);
			
		} else {
			super.setVisibility(visibility);
		}
	}

	private void init() {
		initDimensions();
		initSpeed();
		initPaint();
		createCircles();
		if (getVisibility() == VISIBLE) {
			// Uses the superclass so the fade-in does not start until the delayed show calls
			// setVisibility(VISIBLE) after 250 ms.
			super.setVisibility(INVISIBLE);
			scheduleShow();
		}
	}

	private void createCircles() {
		circles = new ArrayList<>(3);
		int[] colors = new int[3];
		colors[0] = getResources().getColor(R.color.e_razzmatazz);
		colors[1] = getResources().getColor(R.color.e_turquoise);
		colors[2] = getResources().getColor(R.color.e_light_blue);
		for (int i = 0; i < 3; i++) {
			// Angles of 0, 2π/3 and 4π/3 space the circles evenly around the orbit.
			circles.add(new Circle(width, height, i * (float) Math.PI / 1.5f, colors[i % colors.length]));
		}
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	private void drawCircles(Canvas canvas) {
		for (Circle circle : circles) {
			circle.draw(canvas, paint);
		}
	}

	private void show() {
		setVisibility(VISIBLE);
	}

	private boolean isActive() {
		// True while animating or still fading out. It keeps frames posted and lets
		// setVisibility(GONE) defer the hide.
		return animating || fadeLevel > 0f;
	}

	private void scheduleShow() {
		postDelayed(delayedShow, 250);
	}

	private void updateCircles() {
		for (Circle circle : circles) {
			circle.update(rotation, fadeLevel);
		}
		Collections.sort(circles);
	}
}
