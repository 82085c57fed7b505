/*
 * Implements a form field with a floating label: when empty only the big label shows, and with
 * content a small label sits above the main text and an optional sub-text. init inflates one
 * container child, binds the views, captures the default colors and applies the XML attributes. It
 * then picks the visible state from the texts those attributes set. setContent,
 * setContentAndSubcontent and clearContent all start with resetState, so any error display (thick
 * error-colored line, error text, filtered icon) is undone whenever content changes. Measuring and
 * layout give the whole area to the container.
 */
package com.lorrerio.v2.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrerio.R;

public class LabeledInput extends ViewGroup {
    /**
     * Paints the icon in errorColor while keeping its alpha; built once in loadColors.
     */
    private ColorFilter errorColorFilter;
    private CharSequence label;
    private CharSequence content;
    private CharSequence subcontent;
    private int defaultSmallLabelColor;
    private int defaultBigLabelColor;
    private int defaultBottomLineColor;
    private int errorColor;
    /**
     * Converts between px and dp/sp for the bottom line and the text sizes; it stays 1 until init
     * reads the real value.
     */
    private float density = 1;
    private boolean errorShown = false;
    /**
     * This view's background, installed by inflateContent; animateErrorFlash plays it forward and
     * then back.
     */
    protected TransitionDrawable transition;
    /**
     * Guards animateErrorFlash so that errors repeated during the 650 ms flash do not restart it.
     */
    private boolean transitionRunning = false;
    private int iconTintColor;
    private int iconMargin;
    private int bottomLineMargin;
    @BindView(R.id.e2_label_text_small)
    TextView mLabelSmall;

    @BindView(R.id.e2_label_text_big)
    TextView mLabelBig;

    @BindView(R.id.e2_content_text_main)
    TextView mContent;

    @BindView(R.id.e2_content_text_sub)
    TextView mSubContent;

    @BindView(R.id.e2_bottom_line)
    View mBottomLine;

    @BindView(R.id.e2_icon)
    ImageView mIcon;

    /**
     * The single child that this ViewGroup measures and lays out; set by inflateContent, which
     * subclasses may override to supply another layout.
     */
    protected ViewGroup container;

    @BindView(R.id.e2_right_icon)
    ImageView rightIcon;

    public LabeledInput(Context context) {
        this(context, null);
    }
    public LabeledInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void animateErrorFlash() {
        if (transitionRunning) return;

        // Timing: the forward run takes 250 ms, the reverse starts at 350 ms and lasts 300 ms, and
        // the guard clears at 350 + 300 = 650 ms, when the reverse ends.
        transitionRunning = true;
        transition.resetTransition();
        transition.startTransition(250);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                transition.reverseTransition(300);
            }
        }, 350);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                transitionRunning = false;
            }
        }, 650);
    }

    private void applyIconTint() {
        // A tint of 0 means none was configured; SRC_IN keeps the drawable's shape and fills it
        // with the tint color.
        if (iconTintColor != 0) {
            mIcon.getDrawable().setColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    private void resetIconTint() {
        // Removes the ImageView-level filter set by showError, then re-applies the configured
        // drawable tint.
        mIcon.clearColorFilter();
        applyIconTint();
    }

    private void init(AttributeSet attrs) {
        // density must be known before any attribute reader converts sizes.
        density = getResources().getDisplayMetrics().density;

        // Children must exist before binding, and binding must run before loadColors reads their
        // layout-defined colors; the attribute readers then override the views.
        inflateContent(LayoutInflater.from(getContext()));
        ButterKnife.bind(this);
        loadColors();

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.LabeledInput);

            setLabels(typedArray);
            setTextSize(typedArray);
            setPaddings(typedArray);
            setIcon(typedArray);
            setRightIcon(typedArray);
            setIconTint(typedArray);
            setBottomLine(typedArray);
            setTextColor(typedArray);

            typedArray.recycle();
        }

        // Hotspot and visibility setup run even without attrs; updateContentVisibility picks the
        // first state from whatever text the attributes left in the views.
        setupTouchHotspot();

        setClipChildren(false);
        setClickable(true);
        updateContentVisibility();
    }

    private void loadColors() {
        defaultSmallLabelColor = mLabelSmall.getTextColors().getDefaultColor();
        defaultBigLabelColor = mLabelBig.getTextColors().getDefaultColor();
        // Requires the bottom line's background in the layout to be a plain color; any other
        // drawable type fails this cast.
        defaultBottomLineColor = ((ColorDrawable)mBottomLine.getBackground()).getColor();
        errorColor = getResources().getColor(R.color.e2_error_color);
        // Each color row of this 4x5 matrix has zero weights and an offset equal to one channel of
        // errorColor, so every pixel takes that color, while the alpha row passes the input alpha
        // through; for 0xFFCC3300 the offsets are 204, 51 and 0.
        float[] errorColorMatrix = {
                0f, 0f, 0f, 0f, (errorColor & 0x00ff0000) >> 16,
                0f, 0f, 0f, 0f, (errorColor & 0x0000ff00) >> 8,
                0f, 0f, 0f, 0f, (errorColor & 0x000000ff),
                0f, 0f, 0f, 1f, 0f
        };
        errorColorFilter = new ColorMatrixColorFilter(errorColorMatrix);
    }

    private void updateContentVisibility() {
        CharSequence content = mContent.getText();
        CharSequence subContent = mSubContent.getText();
        // Empty content selects the empty state, content alone the one-line state, and content
        // plus sub-content the two-line state.
        if (TextUtils.isEmpty(content)) {
            clearContent();
        } else if (TextUtils.isEmpty(subContent)) {
            setContent(content);
        } else {
            setContentAndSubcontent(content, subContent);
        }
    }

    private void setupTouchHotspot() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onTouch(View v, MotionEvent event) {
                // Moves the background ripple's origin to the touch point (setHotspot exists from
                // Lollipop); returning false leaves the event to normal click handling.
                container.getBackground().setHotspot(event.getX(), event.getY());
                return false;
            }
        });
    }

    private void showError() {
        animateErrorFlash();

        // Thickens the bottom line to 2 dp and shifts it up by 1 dp; at density 2 it becomes 4 px
        // high with a -2 px top margin, and resetState restores 1 dp and 0.
        MarginLayoutParams layoutParams = (MarginLayoutParams) mBottomLine.getLayoutParams();
        layoutParams.height = (int) (2 * density);
        layoutParams.topMargin = -(int) (density);

        mBottomLine.setLayoutParams(layoutParams);
        mBottomLine.setBackgroundColor(errorColor);
        mLabelSmall.setTextColor(errorColor);
        // Shown even in the empty state, so that the error text is visible.
        mLabelSmall.setVisibility(VISIBLE);
        mIcon.setColorFilter(errorColorFilter);
    }

    private void setBottomLine(TypedArray typedArray) {
        // Defaults to true when index 0 is absent; a hidden line is INVISIBLE, so it still takes
        // up space.
        boolean isVisible = typedArray.getBoolean(0, true);
        mBottomLine.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setIcon(TypedArray typedArray) {
        Drawable drawable = typedArray.getDrawable(10);
        if (drawable != null) {
            mIcon.setImageDrawable(drawable);
        }
    }

    private void setIconTint(TypedArray typedArray) {
        // A missing value yields 0, which applyIconTint treats as no tint.
        iconTintColor = typedArray.getColor(11, 0);
        applyIconTint();
    }

    /**
     * Indices 17, 14 and 20 supply the label, content and sub-content; the label goes into both
     * label views so the floating and resting forms match, and index 18 switches bold only when
     * present.
     */
    private void setLabels(TypedArray typedArray) {
        if (typedArray.hasValue(17)) {
            label = typedArray.getString(17);
            mLabelSmall.setText(label);
            mLabelBig.setText(label);
        }

        if (typedArray.hasValue(14)) {
            content = typedArray.getString(14);
            mContent.setText(content);
        }

        if (typedArray.hasValue(20)) {
            subcontent = typedArray.getString(20);
            mSubContent.setText(subcontent);
        }

        if (typedArray.hasValue(18)) {
            int font = typedArray.getBoolean(18, false)
                    ? Typeface.BOLD 
                    : Typeface.NORMAL;
            mLabelSmall.setTypeface(null, font);
            mLabelBig.setTypeface(null, font);
        }
    }

    private void setPaddings(TypedArray typedArray) {
        RelativeLayout.LayoutParams smallLabelLayoutParams = (RelativeLayout.LayoutParams) mLabelSmall.getLayoutParams();
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) mIcon.getLayoutParams();
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) mContent.getLayoutParams();
        RelativeLayout.LayoutParams bottomLineLayoutParams = (RelativeLayout.LayoutParams) mBottomLine.getLayoutParams();

        // All offsets default to 0 px when absent; the icon and bottom-line margins are also kept
        // in fields.
        iconMargin = typedArray.getDimensionPixelOffset(6, 0);
        bottomLineMargin = typedArray.getDimensionPixelOffset(8, 0);
        int smallLableTopMarginSize = typedArray.getDimensionPixelOffset(9, 0);
        int contentTopMarginSize = typedArray.getDimensionPixelOffset(7, 0);
        int contentBottomMarginSize = typedArray.getDimensionPixelOffset(5, 0);

        smallLabelLayoutParams.topMargin = smallLableTopMarginSize;
        contentLayoutParams.topMargin = contentTopMarginSize;
        contentLayoutParams.bottomMargin = contentBottomMarginSize;
        iconLayoutParams.leftMargin = iconMargin;
        bottomLineLayoutParams.rightMargin = bottomLineMargin;

        mLabelSmall.setLayoutParams(smallLabelLayoutParams);
        mContent.setLayoutParams(contentLayoutParams);
        mBottomLine.setLayoutParams(bottomLineLayoutParams);
    }

    private void setRightIcon(TypedArray typedArray) {
        Drawable drawable = typedArray.getDrawable(12);
        if (drawable != null) {
            rightIcon.setImageDrawable(drawable);
            rightIcon.setVisibility(VISIBLE);
        }
    }

    private void setTextColor(TypedArray typedArray) {
        if (typedArray.hasValue(13)) {
            int textColor = typedArray.getColor(13, 0);
            mContent.setTextColor(textColor);
        }
    }

    /**
     * Sizes arrive in pixels and are divided by density before being set as SP, e.g. 32 px at
     * density 2 is passed as 16; index 16 sizes both the content and the big label, and index 15
     * is a right padding for the content, not a size.
     */
    private void setTextSize(TypedArray typedArray) {
        if (typedArray.hasValue(19)) {
            float textSize = typedArray.getDimensionPixelSize(19, 0);
            mLabelSmall.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / density);
        }

        if (typedArray.hasValue(16)) {
            float textSize = typedArray.getDimensionPixelSize(16, 0);
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / density);
            mLabelBig.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / density);
        }

        if (typedArray.hasValue(15)) {
            int rightPadding = typedArray.getDimensionPixelOffset(15, 0);
            mContent.setPadding(mContent.getPaddingLeft(), mContent.getPaddingTop(), rightPadding, mContent.getPaddingBottom());
        }

        if (typedArray.hasValue(21)) {
            float textSize = typedArray.getDimensionPixelSize(21, 0);
            mSubContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize / density);
        }
    }

    /**
     * Stored texts become empty strings; the content view is hidden but keeps its space, the
     * sub-content leaves the layout, and only the big label shows.
     */
    public void clearContent() {
        resetState();
        content = "";
        subcontent = "";

        mContent.setText(null);
        mSubContent.setText(null);

        mSubContent.setVisibility(GONE);
        mContent.setVisibility(INVISIBLE);
        mLabelSmall.setVisibility(INVISIBLE);
        mLabelBig.setVisibility(VISIBLE);
    }

    /**
     * Undoes showError by restoring the label text replaced by setError, the 1 dp bottom line in
     * its default color, the label colors and the icon tint.
     */
    public void resetState() {
        transition.resetTransition();
        errorShown = false;

        mLabelSmall.setText(label);

        MarginLayoutParams layoutParams = (MarginLayoutParams) mBottomLine.getLayoutParams();
        layoutParams.height = (int) (1 * density);
        layoutParams.topMargin = 0;

        mBottomLine.setLayoutParams(layoutParams);
        mBottomLine.setBackgroundColor(defaultBottomLineColor);
        mLabelSmall.setTextColor(defaultSmallLabelColor);
        mLabelBig.setTextColor(defaultBigLabelColor);

        resetIconTint();

        // The small label is hidden again only in the empty state, where the big label shows; in
        // the filled states it must stay visible.
        if (mLabelBig.getVisibility() == VISIBLE) {
            mLabelSmall.setVisibility(View.INVISIBLE);
        }
    }

    public void inflateContent(LayoutInflater layoutInflater) {
        // Inflated without attaching and then added explicitly; this method also installs the
        // TransitionDrawable background, so an override must do the same or transition stays null.
        container = (ViewGroup)layoutInflater.inflate(R.layout.e2_widget_labeledinput, this, false);
        addView(container);
        transition = (TransitionDrawable) getResources().getDrawable(R.drawable.e2_error_background);
        setBackgroundDrawable(transition);
    }

    public CharSequence getContent() {
        return content;
    }

    public TextView getContentTextView() {
        return mContent;
    }

    public int getIconBottom() {
        return mIcon.getBottom();
    }

    public int getIconCenter() {
        // Horizontal centre of the icon in its parent, e.g. left 16 and width 24 give 28; it is
        // meaningful only after measure and layout.
        return mIcon.getLeft() + (int)(mIcon.getMeasuredWidth() / 2);
    }

    public int getIconTop() {
        return mIcon.getTop();
    }

    public CharSequence getSubcontent() {
        return subcontent;
    }

    /**
     * Two-line filled state: the small label floats above both texts and the big label leaves the
     * layout.
     */
    public void setContentAndSubcontent(CharSequence content, CharSequence subcontent) {
        resetState();
        this.content = content;
        this.subcontent = subcontent;

        mContent.setText(content);
        mSubContent.setText(subcontent);

        mContent.setVisibility(VISIBLE);
        mSubContent.setVisibility(VISIBLE);
        mLabelSmall.setVisibility(View.VISIBLE);
        mLabelBig.setVisibility(View.GONE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The container fills the whole view; child coordinates are relative to this view, hence
        // right - left and bottom - top.
        container.layout(0, 0, right - left, bottom - top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the container is measured, and the result is raised to at least the suggested
        // minimum width and height.
        measureChild(container, widthMeasureSpec, heightMeasureSpec);

        int widthSize = Math.max(0, container.getMeasuredWidth());
        int heightSize = Math.max(0, container.getMeasuredHeight());
        widthSize = Math.max(widthSize, getSuggestedMinimumWidth());
        heightSize = Math.max(heightSize, getSuggestedMinimumHeight());
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setContent(CharSequence content) {
        resetState();
        this.content = content;
        this.subcontent = "";

        mContent.setText(content);
        mSubContent.setText(null);

        mContent.setVisibility(VISIBLE);
        mSubContent.setVisibility(GONE);
        mLabelSmall.setVisibility(VISIBLE);
        mLabelBig.setVisibility(GONE);
    }

    /**
     * The error text replaces the label in the small label view until the next resetState.
     */
    public void setError(CharSequence text) {
        errorShown = true;

        mLabelSmall.setText(text);
        showError();
    }

    public void setIcon(Drawable drawable) {
        // A null drawable is ignored and the current icon stays.
        if (drawable != null) {
            mIcon.setImageDrawable(drawable);
        }
    }

    public void setLabel(CharSequence text) {
        label = text;
        mLabelSmall.setText(text);
        mLabelBig.setText(text);
    }

    public void setRightIcon(Drawable drawable) {
        if (drawable != null) {
            rightIcon.setImageDrawable(drawable);
            rightIcon.setVisibility(VISIBLE);
        }
    }
}
