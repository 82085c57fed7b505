/*
 * Builds a header of a title, a label and a sub-label from a bundled layout, with an image view
 * also bound. Every constructor ends in the three-argument one, which calls init. init inflates
 * the layout into this RelativeLayout and binds the child views. Only when XML attributes are
 * present does it then apply text sizes and texts from the BigTitle styleable. After construction,
 * the public setters change the bound views' texts and alpha directly.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrerio.R;

public class BigHeader extends RelativeLayout {
    private float labelTextSize;

    @BindView(R.id.e2_big_header_image)
    ImageView mImage;

    @BindView(R.id.e2_big_header_label)
    TextView mLabel;

    @BindView(R.id.e2_big_header_sublabel)
    TextView mSubLabel;

    @BindView(R.id.e2_big_header_title)
    TextView mTitle;
    private float subLabelTextSize;
    private float titleTextSize;

    public BigHeader(Context context) {
        this(context, null);
    }

    public BigHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void inflateLayout() {
        // attachToRoot is true, so the layout's views become children of this view; the binding
        // must come next so the @BindView fields point at those children before init uses them.
        LayoutInflater.from(getContext()).inflate(R.layout.e2_widget_big_header, this, true);
        ButterKnife.bind(this);
    }

    private void init(AttributeSet attrs) {
        inflateLayout();

        // Views built in code pass null attrs and keep the layout's texts and sizes; the
        // TypedArray is recycled only after both readers are done with it.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.BigTitle);
            setTextSize(typedArray);
            setLabels(typedArray);
            typedArray.recycle();
        }
    }

    /**
     * Indices 0, 2 and 4 supply the title, label and sub-label strings; a missing value leaves the
     * layout's text in place rather than clearing it.
     */
    private void setLabels(TypedArray typedArray) {
        if (typedArray.hasValue(0)) {
            mTitle.setText(typedArray.getString(0));
        }

        if (typedArray.hasValue(2)) {
            mLabel.setText(typedArray.getString(2));
        }

        if (typedArray.hasValue(4)) {
            mSubLabel.setText(typedArray.getString(4));
        }
    }

    /**
     * getDimensionPixelSize already returns pixels, hence COMPLEX_UNIT_PX; a missing index falls
     * back to a dimen resource, e.g. no value at index 1 gives the title the e2_font_huge size.
     */
    private void setTextSize(TypedArray typedArray) {
        titleTextSize = typedArray.hasValue(1)
                ? typedArray.getDimensionPixelSize(1, 0)
                : getResources().getDimensionPixelSize(R.dimen.e2_font_huge);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        labelTextSize = typedArray.hasValue(3)
                ? typedArray.getDimensionPixelSize(3, 0)
                : getResources().getDimensionPixelSize(R.dimen.e2_font_x_large);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);

        subLabelTextSize = typedArray.hasValue(5)
                ? typedArray.getDimensionPixelSize(5, 0)
                : getResources().getDimensionPixelSize(R.dimen.e2_font_small);
        mSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, subLabelTextSize);
    }

    /**
     * The alpha getters and setters act on the views themselves, so they report whatever a caller
     * or an animation last set.
     */
    public float getLabelAlpha() {
        return mLabel.getAlpha();
    }

    public float getSubLabelAlpha() {
        return mSubLabel.getAlpha();
    }

    public void setLabel(int stringResourceId) {
        mLabel.setText(stringResourceId);
    }

    public void setLabel(CharSequence label) {
        mLabel.setText(label);
        setSubLabelAlpha(1);
    }

    public void setLabelAlpha(float alpha) {
        mLabel.setAlpha(alpha);
    }

    public void setSubLabel(int stringResourceId) {
        mSubLabel.setText(stringResourceId);
    }

    public void setSubLabel(CharSequence subLabel) {
        mSubLabel.setText(subLabel);
    }

    public void setSubLabelAlpha(float alpha) {
        mSubLabel.setAlpha(alpha);
    }

    public void setTitle(int stringResourceId) {
        mTitle.setText(stringResourceId);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
