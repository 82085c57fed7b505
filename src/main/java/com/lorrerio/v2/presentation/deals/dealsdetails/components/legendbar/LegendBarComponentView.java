/*
 * A frame that inflates a container and fills it with one coloured TextView per Entry. setEntries
 * rebuilds the whole content on every call.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.legendbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrerio.R;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/** A bar of legend entries, one coloured label per value (e.g. the price levels of the calendar). */
public class LegendBarComponentView extends FrameLayout {

    @BindView(R.id.values_legend_container)
    LinearLayout rootView;

    public LegendBarComponentView(Context context) {
        this(context, null);
    }

    public LegendBarComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_legend_bar, this, true);
        ButterKnife.bind(this);
    }

    /** One entry: its label and the colour it stands for. */
    public static class Entry {
        final String label;
        /**
         * A colour value handed straight to setTextColor, not a resource id.
         */
        final int color;

        public Entry(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    public void setEntries(List<Entry> entries) {
        // Clears earlier labels so repeated calls do not stack entries; an empty list leaves the
        // bar empty.
        rootView.removeAllViews();
        for (Entry entry : entries) {
            TextView label = new TextView(getContext());
            label.setText(entry.label);
            label.setTextColor(entry.color);
            // Zero width with weight 1 shares the container's width equally when it is horizontal:
            // with four entries, each gets a quarter.
            rootView.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
