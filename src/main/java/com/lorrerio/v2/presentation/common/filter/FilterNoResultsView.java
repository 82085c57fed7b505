/*
 * Compound empty-state view for filtered lists: the constructor inflates a layout into this
 * FrameLayout, binds its four TextViews through ButterKnife, then replaces their text with any
 * matching XML attributes set on the view tag. An absent attribute leaves the layout's own text in
 * place.
 */
package com.lorrerio.v2.presentation.common.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrerio.R;

public class FilterNoResultsView extends FrameLayout {

    @BindView(R.id.filter_no_results_title)
    protected TextView title;

    @BindView(R.id.filter_no_results_or)
    protected TextView or;

    @BindView(R.id.filter_no_results_show_filter_options)
    protected TextView showFilters;

    @BindView(R.id.filter_no_results_reset_filters)
    protected TextView resetFilters;

    public FilterNoResultsView(Context context) {
        this(context, null);
    }

    public FilterNoResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterNoResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and binding must come first, because the TextView fields stay null until
        // ButterKnife.bind runs, so applying attributes before it would fail.
        inflateLayout(context);
        applyAttributes(attrs);
    }

    private void inflateLayout(Context context) {
        View.inflate(context, com.lorrerio.R.layout.view_filter_no_results, this);
        ButterKnife.bind(this);
    }

    private void applyAttributes(AttributeSet attrSet) {
        if (attrSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrSet, com.lorrerio.v2.R.styleable.FilterNoResultsView);
            // Each index picks an entry of the FilterNoResultsView styleable array by its
            // position, so these numbers must follow that array's declared order.
            applyText(attributes, 1, resetFilters);
            applyText(attributes, 0, or);
            applyText(attributes, 2, showFilters);
            applyText(attributes, 3, title);
            attributes.recycle();
        }
    }

    private void applyText(TypedArray attributes, int stringAttr, TextView textView) {
        if (attributes.hasValue(stringAttr)) {
            // A value given as a resource reference yields its id and is set by id. A literal
            // string leaves the default of -1 and is set as plain text. An unset attribute is
            // skipped.
            int resId = attributes.getResourceId(stringAttr, -1);
            if (resId == -1) {
                textView.setText(attributes.getString(stringAttr));
            } else {
                textView.setText(resId);
            }
        }
    }
}
