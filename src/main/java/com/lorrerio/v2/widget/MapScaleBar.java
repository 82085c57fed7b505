package com.lorrerio.v2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.utils.Timer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

/**
 * Custom view implementing scalebar for google maps.<br><br>
 * <p>
 * Supports both metric and imperial scaling (rendered both).
 * Positioning should be done by enclosing layout and set margins.<br><br>
 * <p>
 * Map coupling by ScaleBar is provided using {@link #setMap}.<br>
 * Visibility of the custom view can be set by default call {@link #setVisibility}
 * or supports fade out transition by call {@link #fadeOut}.
 */
public class MapScaleBar extends AppCompatImageView {

    /**
     * Available modes of the scalebar color.
     */
    public enum ColorMode {
        COLOR_MODE_AUTO, COLOR_MODE_DARK, COLOR_MODE_WHITE
    }

    //Sequences for metric and imperial system
    private final static int[] metricSteps = {1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000};
    /**
     * Both step arrays must stay ascending, because roundToScale stops at the first step greater
     * than the value. These are feet, and from 5280 (one mile) upward every step is a whole number
     * of miles.
     */
    private final static int[] imperialSteps = {1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5280, 10560, 26400, 52800, 105600, 264000, 528000, 1056000, 2640000, 5280000, 10560000};

    private static final float RIGHT_MARGIN = 5f;
    private static final float BOTTOM_MARGIN = 5f;
    private static final float METRIC_BAR_WIDTH_FACTOR = 0.6f;
    private static final float IMPERIAL_BAR_WIDTH_FACTOR = 0.6f;
    /**
     * This is feet per meter: meters times this gives feet, and feet divided by it gives meters.
     */
    private static final float FEET_TO_METERS = 3.2808f;
    /**
     * toPixels scales by ydpi / 160, so on a 320 dpi screen 2 DP becomes 4 px.
     */
    private static final float PIXELS_PER_INCH = 160f;

    //initial dimensions
    private float lineWidth = 2f;       //in DP
    /**
     * These three sizes start in DP. The constructor converts each to pixels, and from then on
     * they hold pixels.
     */
    private float textSizePx = 12f;      //in DP
    private float textPaddingPx = 2f;   //in DP

    //chosen lengths
    private int metricScaleValue;       //nearest metric value in meters (1, 2, 5, 10, ...)
    private int imperialScaleValue;     //nearest imperial value in feets (1, 2, 5, 10, ...)

    //variable dimensions and positions
    private float metricBarLength;      //length of the metric bar in pixels
    private float imperialBarLength;    //length of the imperial bar in pixels
    private String imperialText;        //e.g. "5 mi"
    private String metricText;          //e.g. "5 km"
    private Rect imperialTextBounds;    //measured box for the text
    private Rect metricTextBounds;      //measured box for the text

    //special painters handling different design schemes
    private Paint fillPaint;            //used to fill the shape of the bar with chosen color
    private Paint strokePaint;          //used to stroke the shape of the bar with chosen color
    private Paint textPaint;            //used to fill the text with chosen color
    private Paint textOutlinePaint;     //used to stroke the text with chosen color

    //screen information in DPI (dots per inch)
    private float screenDpiX;
    private float screenDpiY;

    private ColorMode colorMode = ColorMode.COLOR_MODE_AUTO;
    private GoogleMap map;

    private boolean fadingOut = false;

    private Disposable hideDisposable;
    /**
     * True while a hide timer is running; shouldShow then refuses to start a second one.
     */
    private boolean hidePending = false;

    //zoom is remembered when move begins
    private float lastZoom;
    /**
     * Starts true, so the first camera idle schedules a hide even before any zoom.
     */
    private boolean zoomChanged = true;

    public MapScaleBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleBar(final Context context, final AttributeSet attributeset, final int defStyle) {
        super(context, attributeset, defStyle);

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenDpiX = displayMetrics.xdpi;
        screenDpiY = displayMetrics.ydpi;

        // Must follow the DPI reads above. toPixels multiplies by screenDpiY, which would
        // otherwise still be 0 and turn every size into 0.
        setLineWidth(lineWidth);
        setTextSize(textSizePx);
        setTextPadding(textPaddingPx);
    }

    /**
     * Construct a on camera move listener for specified map to be scaled.
     *
     * @return On camera listener.
     */
    public GoogleMap.OnCameraMoveListener createCameraMoveListener() {
        // The move and move-started listeners read map.getCameraPosition(), so setMap must be
        // given a non-null map before they fire.
        return this::onCameraMove;
    }

    /**
     * Construct a on camera move started listener for specified map to be scaled.
     *
     * @return On camera move started listener.
     */
    public GoogleMap.OnCameraMoveStartedListener createCameraMoveStartedListener() {
        return this::onCameraMoveStarted;
    }

    /**
     * Construct a on camera idle listener for specified map to be scaled.
     *
     * @return On camera idle listener.
     */
    public GoogleMap.OnCameraIdleListener createCameraIdleListener() {
        return this::onCameraIdle;
    }

    /**
     * Sets the map to be scaled.
     */
    public void setMap(GoogleMap map) {
        this.map = map;
    }

    /**
     * Sets text size expressed in DP
     *
     * @param size text size in DP
     */
    public void setTextSize(float size) {
        textSizePx = toPixels(size);
    }

    /**
     * Sets text padding expressed in DP
     *
     * @param padding text padding in DP
     */
    public void setTextPadding(float padding) {
        textPaddingPx = toPixels(padding);
    }

    /**
     * Sets line width expressed in DP
     *
     * @param width line width in DP
     */
    public void setLineWidth(float width) {
        lineWidth = toPixels(width);
    }

    /**
     * The string describes distance with KM or M suffix
     *
     * @param value      distance to format value
     * @param inAmericas if true imperial (US) units i.e. feet and miles is used instead of metric
     * @return formatted string (e.g. "250 m" or "5 km" or "5 ft" or "2 mi")
     */
    private String formatDistance(int value, boolean inAmericas) {
        if (inAmericas) {
            // Integer division: 10560 ft gives "2 mi". The steps at or above 5280 are exact miles,
            // so nothing is cut off.
            if (value < 5280) {
                return String.format(Locale.getDefault(), "%d ft", value);
            } else {
                return String.format(Locale.getDefault(), "%d mi", value / 5280);
            }
        } else {
            // Same for meters: 2000 gives "2 km".
            if (value < 1000) {
                return String.format(Locale.getDefault(), "%d m", value);
            } else {
                return String.format(Locale.getDefault(), "%d km", value / 1000);
            }
        }
    }

    /**
     * Updates internal informational data for given scale value {@link #metricScaleValue} and {@link #imperialScaleValue}.
     */
    private void updateLabels() {
        metricText = formatDistance(metricScaleValue, false);
        imperialText = formatDistance(imperialScaleValue, true);
    }

    /**
     * Initializes paints for the scale bar and its labels
     */
    private void initPaints(final int scaleBarColor, final int scaleBarOutlineColor) {
        //set up painter to fill the shape
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(scaleBarColor);

        //set up painter to stroke the shape
        strokePaint = new Paint(fillPaint);
        strokePaint.setColor(scaleBarOutlineColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        //make stroking line narrow to emphasis fill color
        strokePaint.setStrokeWidth(lineWidth / 12f);

        //set up painter to fill the text
        textPaint = new Paint(fillPaint);
        textPaint.setTextSize(textSizePx);
        //retrieve text bounds
        textPaint.getTextBounds(metricText, 0, metricText.length(), metricTextBounds);
        textPaint.getTextBounds(imperialText, 0, imperialText.length(), imperialTextBounds);

        //set up painter to stroke the text
        textOutlinePaint = new Paint(strokePaint);
        textOutlinePaint.setTextSize(textSizePx);
    }

    /**
     * Creating path for graphical scale bar visualization
     */
    private Path buildScalePath(final int canvasH, final int canvasW) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        // we have to paint our path so lets consider some initial icon position
        path.moveTo(canvasW - RIGHT_MARGIN, canvasH - BOTTOM_MARGIN - imperialTextBounds.height() - textPaddingPx);

        // the longer of both bars
        float imperialWidth = Math.max(imperialBarLength, metricBarLength);

        // Imperial tick: it hangs down from the bar at the left end of the imperial length, 0.6 of
        // the imperial text height tall and lineWidth wide.
        path.rLineTo(-imperialBarLength + lineWidth, 0f);
        path.rLineTo(0f, imperialTextBounds.height() * 0.6f);
        path.rLineTo(-lineWidth, 0f);
        path.rLineTo(0f, -imperialTextBounds.height() * 0.6f);

        // Extend left to the end of the longer bar, rise by lineWidth (the bar thickness), then
        // return right to where the metric length starts.
        path.rLineTo(imperialBarLength - imperialWidth, 0f);
        path.rLineTo(0, -lineWidth);
        path.rLineTo(imperialWidth - metricBarLength, 0f);
        // The metric tick points upward at the left end of the metric length. The closing segment
        // drops lineWidth back to the start point.
        path.rLineTo(0, -metricTextBounds.height() * 0.6f);
        path.rLineTo(lineWidth, 0);
        path.rLineTo(0, metricTextBounds.height() * 0.6f);
        path.rLineTo(metricBarLength - lineWidth, 0);

        path.close();

        return path;
    }

    private PointF metricLabelPosition(final int canvasH, final int canvasW) {
        // The baseline sits one padding above the bar's top edge, right-aligned with the bar end
        // less one padding.
        return new PointF(canvasW - RIGHT_MARGIN - metricTextBounds.width() - textPaddingPx, canvasH - BOTTOM_MARGIN - imperialTextBounds.height() - 2 * textPaddingPx - lineWidth);
    }

    private PointF imperialLabelPosition(final int canvasH, final int canvasW) {
        // Bounds height is bottom - top, so y reduces to canvasH - BOTTOM_MARGIN - bounds.bottom:
        // the imperial text's lowest pixel rests on the bottom margin.
        return new PointF(canvasW - RIGHT_MARGIN - imperialTextBounds.width() - textPaddingPx, canvasH - BOTTOM_MARGIN - imperialTextBounds.height() - imperialTextBounds.top);
    }

    /**
     * Action scheduled on hide timeout
     */
    private void onHideTimeout() {
        hidePending = false;
        fadeOut();
    }

    /**
     * Onscreen dimensions are updated, distances between gps locations are evaluated.
     */
    private void updateScale() {
        // Meters spanned by one physical inch (screenDpiX pixels) of map.
        final float screenDistance = computeScaleDistance();

        metricScaleValue = nearestMetricValue(screenDistance);
        imperialScaleValue = nearestImperialValue(screenDistance);

        // Pixels per meter. Example: if 400 px span 1300 m, this is 0.3077 px/m. The metric step
        // is 1000 m, giving a bar of 0.6 × 307.7 ≈ 185 px. 1300 m is 4265 ft, so the imperial step
        // is 2000 ft = 609.6 m, giving ≈ 112 px.
        final float screenToMetric = screenDpiX / screenDistance;
        metricBarLength = METRIC_BAR_WIDTH_FACTOR * (screenToMetric * metricScaleValue);
        imperialBarLength = IMPERIAL_BAR_WIDTH_FACTOR * (screenToMetric * (imperialScaleValue / FEET_TO_METERS));
    }

    /**
     * Computes metric (meters) distance between gps locations Points defined by physical {@link #screenDpiX} width.
     *
     * @return distance of screen points in meters
     */
    private float computeScaleDistance() {
        final Projection projection = map.getProjection();

        // Gets geographical points (p1 & p2) one inch (physical screen DPI) apart around the center of current map view
        final Point center = projection.toScreenLocation(map.getCameraPosition().target);
        final LatLng p1 = projection.fromScreenLocation(new Point((int) (center.x - screenDpiX / 2), center.y));
        final LatLng p2 = projection.fromScreenLocation(new Point((int) (center.x + screenDpiX / 2), center.y));

        final Location p1Location = new Location("ScaleBar location p1");
        final Location p2Location = new Location("ScaleBar location p2");

        p1Location.setLatitude(p1.latitude);
        p2Location.setLatitude(p2.latitude);

        p1Location.setLongitude(p1.longitude);
        p2Location.setLongitude(p2.longitude);

        return p1Location.distanceTo(p2Location);
    }

    /**
     * For the specified value, it fetches the greatest value defined in {@link #metricSteps} not exceeding it
     * (or the first one if all are greater).
     *
     * @param value in meters
     * @return matching value defined in {@link #metricSteps}
     */
    private int nearestMetricValue(final float value) {
        return roundToScale(value, false);
    }

    private int nearestImperialValue(final float value) {
        return roundToScale(value, true);
    }

    /**
     * Returns the largest step not above the value. Below the first step it returns the first;
     * above the last it returns the last. Imperial input arrives in meters and is turned into feet
     * first. Example: 1300 m gives 1000, and as feet (4265) gives 2000.
     */
    private int roundToScale(float value, boolean americas) {
        final int[] scale;
        if (americas) {
            scale = imperialSteps;
            value *= FEET_TO_METERS;
        } else {
            scale = metricSteps;
        }
        int roundedValue = scale[0];
        for (final int scaleValue : scale) {
            if (scaleValue - value > 0)
                break;
            roundedValue = scaleValue;
        }

        return roundedValue;
    }

    /**
     * Creates animation used in {@link #fadeOut()} used to hide view. Also configures events for
     * setting flag of view visibility {@link #fadingOut} and hiding the view after animation.
     */
    private Animation createFadeOutAnimation() {
        Animation fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // fadingOut makes shouldShow false, so no hide timer starts while the animation
                // runs.
                fadingOut = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only here; during the fade the view is still VISIBLE.
                setViewVisibility(GONE);
                fadingOut = false;
            }
        });
        return fadeOutAnim;
    }

    /**
     * Converts density pixels (dp) to pixels (px).
     *
     * @param dp value in DP
     * @return value in pixels
     */
    private float toPixels(final float dp) {
        return dp * (screenDpiY / PIXELS_PER_INCH);
    }

    /**
     * Performs action scheduled on camera idle event.
     */
    private void onCameraIdle() {
        scheduleHideIfZoomChanged();
    }

    /**
     * Performs actions scheduled on camera move event.
     */
    private void onCameraMove() {
        // Compares against the zoom saved at move start, so a pure pan leaves zoomChanged false
        // and does not show the bar. Invalidating on every move recomputes the scale in onDraw.
        checkZoomChanged();
        showIfZoomChanged();

        this.invalidate();
    }

    /**
     * The reason is ignored; every move start resets the reference zoom.
     */
    private void onCameraMoveStarted(final int reason) {
        rememberZoom();
    }

    private void showIfZoomChanged() {
        if (zoomChanged) {
            show();
        }
    }

    private void scheduleHideIfZoomChanged() {
        if (zoomChanged) {
            // Cleared so that one zoom leads to one hide; the next move recomputes it.
            zoomChanged = false;

            scheduleHide();
        }
    }

    /**
     * Remember zoom when camera move starts.
     */
    private void rememberZoom() {
        lastZoom = map.getCameraPosition().zoom;
    }

    private void checkZoomChanged() {
        final float currentZoom = map.getCameraPosition().zoom;
        // Exact float comparison: any zoom difference at all counts as a change.
        zoomChanged = currentZoom != lastZoom;
    }

    /**
     * Draws control if map is set. Control will be not visible or invisible but still may be drawn
     * and consume some CPU time.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        // Without a map nothing is drawn; updateScale and isLightBackground both dereference map.
        if (map == null) {
            return;
        }

        canvas.save();

        drawScale(canvas);

        canvas.restore();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The measure specs are ignored. Width is one physical inch; height fits two labels, four
        // paddings and the bar. Example at 320 dpi: 320 px wide and 4×4 + 2×24 + 4 = 68 px high.
        setMeasuredDimension((int) screenDpiX, (int) (textPaddingPx * 4 + textSizePx * 2 + lineWidth));
    }

    private void scheduleHide() {
        // At most one pending timer: this is skipped while fading out or while a hide is already
        // pending.
        if (shouldShow()) {
            hidePending = true;

            // When the delay completes, hidePending is cleared and fadeOut starts.
            hideDisposable = createHideDelay().subscribe(this::onHideTimeout);
        }
    }

    private Completable createHideDelay() {
        return Timer.Companion.delay(2);
    }

    private void cancelHide() {
        if (hideDisposable != null) {
            // Disposing stops the pending timer, so onHideTimeout never runs for it.
            hideDisposable.dispose();
        }
        hidePending = false;
    }

    private boolean shouldShow() {
        return !isFadingOut() && !hidePending;
    }

    private boolean isFadingOut() {
        return fadingOut;
    }

    private void show() {
        if (hidePending) {
            // A zoom during the delay keeps the bar visible; the countdown restarts at the next
            // idle.
            cancelHide();
        }
        setViewVisibility(VISIBLE);
    }

    private void setViewVisibility(int visibility) {
        this.setVisibility(visibility);
    }

    /**
     * Controlled fading out scale bar. Always prefer to call this method then to set views
     * visibility directly.
     */
    public void fadeOut() {
        // Visibility becomes GONE only in the animation's end callback.
        startAnimation(createFadeOutAnimation());
    }

    private void initRects() {
        // Rebuilt on every draw. This must run before initPaints, which writes the text bounds
        // into these rects.
        imperialTextBounds = new Rect();
        metricTextBounds = new Rect();
    }

    /**
     * Contain all drawing operation to paint scale bar widget on screen
     */
    private void drawScale(Canvas canvas) {
        final int darkTextColor = getResources().getColor(R.color.e_text_default_dark);
        final int lightTextColor = getResources().getColor(R.color.e_text_light);

        // When true, the fill uses the light color and the outline the dark one; otherwise the two
        // swap.
        if (isLightBackground()) {
            drawScaleBar(canvas, lightTextColor, darkTextColor);
        } else {
            drawScaleBar(canvas, darkTextColor, lightTextColor);
        }
    }

    /**
     * Draws single scale bar with specified colors.
     *
     * @param canvas           canvas be drawn on
     * @param scaleBarColor        fill color
     * @param scaleBarOutlineColor stroke color
     */
    private void drawScaleBar(Canvas canvas, final int scaleBarColor, final int scaleBarOutlineColor) {
        // Order matters. Labels need the step values, initPaints measures those labels into fresh
        // rects, and the path needs both the bar lengths and the text bounds.
        updateScale();
        updateLabels();
        initRects();
        initPaints(scaleBarColor, scaleBarOutlineColor);

        Path path = buildScalePath(canvas.getHeight(), canvas.getWidth());

        // draw scale
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

        PointF metricPos = metricLabelPosition(canvas.getHeight(), canvas.getWidth());
        PointF imperialPos = imperialLabelPosition(canvas.getHeight(), canvas.getWidth());

        // draw text for both metric and imperial scale bar
        canvas.drawText(metricText, metricPos.x, metricPos.y, textOutlinePaint);
        canvas.drawText(metricText, metricPos.x, metricPos.y, textPaint);
        canvas.drawText(imperialText, imperialPos.x, imperialPos.y, textOutlinePaint);
        canvas.drawText(imperialText, imperialPos.x, imperialPos.y, textPaint);
    }

    /**
     * @return true if the color mode is {@link ColorMode#COLOR_MODE_WHITE}, or {@link ColorMode#COLOR_MODE_AUTO}
     * on a satellite or hybrid map
     */
    private boolean isLightBackground() {
        // && binds tighter than ||. WHITE always counts as light, AUTO only on satellite or hybrid
        // maps, and DARK never.
        return colorMode == ColorMode.COLOR_MODE_WHITE ||
                colorMode == ColorMode.COLOR_MODE_AUTO &&
                        (map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE || map.getMapType() == GoogleMap.MAP_TYPE_HYBRID);
    }

}
