/*
 * Lays out a price, a currency label placed before or after it, and an optional struck-through old
 * price stacked above. init inflates the four child text views and applies styled sizes, colours
 * and shadow to them. setCurrencySymbolArrangement picks the visible currency view and stores the
 * position that both onMeasure and onLayout check. onMeasure fills the shared size fields that
 * onLayout then reads, so layout depends on a measure pass having run first. The currency is lined
 * up with the price by baseline or by descent.
 */
package com.lorrerio.v2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.markets.capabilities.CurrencyConfig;

/**
 * A view that shows prices. It shows the price with a currency indicator and an optional
 * struck through old price. Currency can be displayed front or back.<br>
 * Parts of the view are bound by ButterKnife library.
 */
public class PriceLayout extends ViewGroup {
    /**
     * The bound fields are assigned by the generated binding class, so they must stay non-private.
     */
    @BindView(R.id.price_currency_back)
    TextView mCurrencyBack;

    @BindView(R.id.price_currency_front)
    TextView mCurrencyFront;

    @BindView(R.id.price_value)
    TextView mPrice;

    @BindView(R.id.price_old_value)
    TextView mOldPrice;

    /**
     * When true, onLayout offsets the currency by line descent instead of baseline; it is read
     * from styled index 4.
     */
    private boolean alignByDescent = false;

    /**
     * Turns the 4 dp gap and the -6 dp old-price overlap into pixels.
     */
    private float density = 1;
    /**
     * Outside edit mode this stays null until setCurrencySymbolArrangement runs; until then
     * setCurrency uses the back currency.
     */
    private TextView activeCurrencyView;
    /**
     * These four are recomputed on each onMeasure and read by onLayout, so they always hold the
     * latest measure pass.
     */
    private int currencyWidth = 0;
    private int oldPriceHeight = 0;
    private int oldPriceOffset = 0;
    private int currencyGap = 0;
    /**
     * Null until setCurrencySymbolArrangement runs; any value other than BEFORE_NUMBER, null
     * included, makes measure and layout use the back currency.
     */
    private CurrencyConfig.CurrencyPosition currencyPosition;
    /**
     * One span instance is reused for every old-price string.
     */
    private StrikethroughSpan strikethroughSpan;

    public PriceLayout(Context context) {
        this(context, null);
    }

    public PriceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come first, because the edit-mode branch and readAttributes both touch
        // the bound views.
        inflateLayout();
        density = getResources().getDisplayMetrics().density;
        strikethroughSpan = new StrikethroughSpan();

        if (isInEditMode()) {
            // If we are in designer just show something good for viewing.
            activeCurrencyView = mCurrencyFront;
            activeCurrencyView.setVisibility(GONE);

            mOldPrice.setGravity(Gravity.RIGHT);
            mPrice.setText("1000");
            SpannableString spannableString = new SpannableString("100");
            spannableString.setSpan(strikethroughSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mOldPrice.setText(spannableString);
            mCurrencyBack.setText("PLN");
        }

        // attrs is null through the one-argument constructor, so styling is skipped and the
        // inflated defaults remain.
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.price_layout, this);
        // Binding must follow inflation so the four fields find their child views.
        ButterKnife.bind(this);
    }

    public void setOldPrice(String price) {
        // The strike covers the whole string; an empty string gets a zero-length span.
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(strikethroughSpan, 0, price.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mOldPrice.setText(spannableString);
        // Making it visible makes the next onMeasure reserve height for it.
        mOldPrice.setVisibility(VISIBLE);
    }

    public void setPrice(String price) {
        mPrice.setText(price);
    }

    private void readAttributes(AttributeSet attrs) {
        // The numeric indices below are positions in this styleable array.
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.PriceLayout);

        alignByDescent = a.getBoolean(4, alignByDescent);

        setTextSizes(a);
        setTextColors(a);
        setShadows(a);

        a.recycle();
    }

    private void setTextSizes(TypedArray a) {
        // The default of -1 marks a missing attribute; applyTextSize skips non-positive sizes, so
        // the inflated size stays.
        int priceSize = a.getDimensionPixelSize(10, -1);
        applyTextSize(mPrice, priceSize);

        int oldPriceSize = a.getDimensionPixelSize(9, -1);
        applyTextSize(mOldPrice, oldPriceSize);

        int currencySize = a.getDimensionPixelSize(8, -1);
        // Both currency views get the same size, so switching the arrangement keeps the look.
        applyTextSize(mCurrencyBack, currencySize);
        applyTextSize(mCurrencyFront, currencySize);
    }

    private void setTextColors(TypedArray a) {
        applyTextColor(mPrice, a, 7);
        applyTextColor(mOldPrice, a, 6);
        applyTextColor(mCurrencyBack, a, 5);
        applyTextColor(mCurrencyFront, a, 5);
    }

    private void setShadows(TypedArray a) {
        // The shadow is applied only when index 0 is present; radius and offsets default to 0.
        if (a.hasValue(0)) {
            int shadowColor = a.getColor(0, 0);
            float shadowRadius = a.getFloat(3, 0);
            float shadowDx = a.getFloat(1, 0);
            float shadowDy = a.getFloat(2, 0);

            mPrice.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            mOldPrice.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            mCurrencyFront.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            mCurrencyBack.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
    }

    private void applyTextColor(TextView tv, TypedArray a, int attr) {
        if (a.hasValue(attr)) {
            // The black fallback is never used here, because hasValue has already been checked.
            tv.setTextColor(a.getColor(attr, Color.BLACK));
        }
    }

    private void applyTextSize(TextView tv, int size) {
        if (size > 0) {
            // The size is already in pixels from getDimensionPixelSize, so the pixel unit avoids
            // scaling it twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private int descentDifference(TextView tv1, TextView tv2) {
        Layout layoutTv1 = tv1.getLayout();
        Layout layoutTv2 = tv2.getLayout();
        int diff = 0;

        // Returns 0 while either view has no Layout yet. Example: first-line descents of 8 and 5
        // with zero paddings give 3, shifting the currency down 3 px.
        if (layoutTv1 != null && layoutTv2 != null) {
            diff = layoutTv1.getLineDescent(0) + layoutTv1.getBottomPadding() - layoutTv1.getTopPadding()
                    - (layoutTv2.getLineDescent(0) + layoutTv2.getBottomPadding() - layoutTv2.getTopPadding());
        }

        return diff;
    }

    private int baselineDifference(TextView tv1, TextView tv2) {
        int baseline1 = tv1.getBaseline();
        int baseline2 = tv2.getBaseline();

        // A missing baseline (-1) is replaced by the measured height. Example: price baseline 30
        // and currency baseline 18 give 12, so both baselines land at priceTop+30.
        baseline1 = baseline1 < 0 ? tv1.getMeasuredHeight() : baseline1;
        baseline2 = baseline2 < 0 ? tv2.getMeasuredHeight() : baseline2;

        return baseline1 - baseline2;
    }

    private void layoutView(View v, int left, int top) {
        // Uses measured sizes, so the child must have been measured first.
        v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    @Override
    public int getBaseline() {
        // The price baseline is shifted by its top, so parents aligning by baseline line up with
        // the price text.
        return mPrice.getBaseline() + mPrice.getTop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (currencyPosition == CurrencyConfig.CurrencyPosition.BEFORE_NUMBER) {
            // Front layout: the currency sits at x=0 and the price starts after the currency width
            // plus the gap.
            int priceLeft = currencyWidth + currencyGap;
            int priceTop = oldPriceHeight + oldPriceOffset;
            layoutView(mPrice, priceLeft, priceTop);

            int diff = alignByDescent ?
                    descentDifference(mPrice, mCurrencyFront) : baselineDifference(mPrice, mCurrencyFront);

            int currencyTop = oldPriceHeight + oldPriceOffset + diff;
            layoutView(mCurrencyFront, 0, currencyTop);

            // oldPriceHeight is 0 when the old price is GONE, so it is not placed.
            if (oldPriceHeight > 0) {
                int oldPriceLeft = priceLeft;
                // The old price is left-aligned with the price.
                layoutView(mOldPrice, oldPriceLeft, 0);
            }
        } else {
            // Back currency
            int priceTop = oldPriceHeight + oldPriceOffset;
            // Back layout: the price sits at x=0 and the currency follows the price width plus the
            // gap.
            layoutView(mPrice, 0, priceTop);

            int diff = alignByDescent ?
                    descentDifference(mPrice, mCurrencyBack) : baselineDifference(mPrice, mCurrencyBack);

            int currencyLeft = mPrice.getMeasuredWidth() + currencyGap;
            int currencyTop = oldPriceHeight + oldPriceOffset + diff;
            layoutView(mCurrencyBack, currencyLeft, currencyTop);

            if (oldPriceHeight > 0) {
                // The old price is right-aligned to the price. Example: price width 100 and old
                // width 60 give a left of 40.
                int oldPriceLeft = mPrice.getMeasuredWidth() - mOldPrice.getMeasuredWidth();
                layoutView(mOldPrice, oldPriceLeft, 0);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: density 2 gives an 8 px gap.
        currencyGap = (int) (density * 4);
        oldPriceOffset = 0;
        oldPriceHeight = 0;

        if (mOldPrice.getVisibility() != GONE) {
            measureChild(mOldPrice, widthMeasureSpec, heightMeasureSpec);
            oldPriceHeight = mOldPrice.getMeasuredHeight();
            // A negative offset pulls the price up to overlap the old price. Example: density 2
            // and old height 40 put the price top at 28.
            oldPriceOffset = (int) (density * -6);
        }

        // Children get the parent's specs unchanged, not reduced by their siblings' sizes.
        measureChild(mPrice, widthMeasureSpec, heightMeasureSpec);

        TextView activeCurrency;
        if (currencyPosition == CurrencyConfig.CurrencyPosition.BEFORE_NUMBER) {
            measureChild(mCurrencyFront, widthMeasureSpec, heightMeasureSpec);
            activeCurrency = mCurrencyFront;
        } else {
            measureChild(mCurrencyBack, widthMeasureSpec, heightMeasureSpec);
            activeCurrency = mCurrencyBack;
        }

        currencyWidth = activeCurrency.getMeasuredWidth();
        // Only the currency, the gap and the price count toward width; height ignores the currency
        // view's height.
        setMeasuredDimension(currencyWidth + currencyGap + mPrice.getMeasuredWidth(),
                oldPriceHeight + mPrice.getMeasuredHeight() + oldPriceOffset);
    }

    public void setCurrency(String currency) {
        // Falls back to the back currency before any arrangement is set.
        TextView currencyView = activeCurrencyView != null ? activeCurrencyView : mCurrencyBack;
        currencyView.setText(currency);
    }

    @SuppressLint("RtlHardcoded")
    public void setCurrencySymbolArrangement(CurrencyConfig.CurrencyPosition currencyPosition) {
        this.currencyPosition = currencyPosition;

        if (currencyPosition == CurrencyConfig.CurrencyPosition.BEFORE_NUMBER) {
            activeCurrencyView = mCurrencyFront;
            mCurrencyBack.setVisibility(GONE);
            mCurrencyFront.setVisibility(VISIBLE);
        } else {
            activeCurrencyView = mCurrencyBack;
            mCurrencyFront.setVisibility(GONE);
            mCurrencyBack.setVisibility(VISIBLE);
        }

        // The stored position changes which child is measured, so a new layout pass is needed.
        requestLayout();
    }
}
