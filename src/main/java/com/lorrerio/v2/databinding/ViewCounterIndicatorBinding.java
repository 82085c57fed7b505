/*
 * Binds a counter indicator layout: a RelativeLayout root holding an ImageView background and a
 * TextView value. bind looks up the background first and the value second, and throws naming
 * whichever ID is first missing. There is no inflate method, so callers supply an already inflated
 * root.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewCounterIndicatorBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView counterIndicatorBackground;

    public final TextView counterIndicatorValue;

    private ViewCounterIndicatorBinding(RelativeLayout rootView,
            ImageView counterIndicatorBackground,
            TextView counterIndicatorValue) {
        this.rootView = rootView;
        this.counterIndicatorBackground = counterIndicatorBackground;
        this.counterIndicatorValue = counterIndicatorValue;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewCounterIndicatorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.counter_indicator_background;
            ImageView counterIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
            if (counterIndicatorBackground == null) {
                break missingId;
            }

            id = R.id.counter_indicator_value;
            TextView counterIndicatorValue = ViewBindings.findChildViewById(rootView, id);
            if (counterIndicatorValue == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes both lookups and then fails at this cast
            // with a ClassCastException.
            return new ViewCounterIndicatorBinding((RelativeLayout) rootView,
                    counterIndicatorBackground, counterIndicatorValue);
        }
        // For example, if only the value view is missing, id holds R.id.counter_indicator_value
        // when the block is left, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
