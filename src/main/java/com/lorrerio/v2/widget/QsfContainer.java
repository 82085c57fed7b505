/*
 * A LinearLayout that binds its two LabeledInput children once inflation finishes and turns on its
 * own drawing.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrerio.R;

public class QsfContainer extends LinearLayout {
    @BindView(R.id.search_form_field_departure_airport_code)
    LabeledInput departureInput;

    @BindView(R.id.search_form_field_arrival_airport_code)
    LabeledInput arrivalInput;

    public QsfContainer(Context context) {
        this(context, null);
    }

    public QsfContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QsfContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ViewGroups skip onDraw by default; clearing the flag lets drawing run.
        enableDrawing();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until the children exist after inflation.
        ButterKnife.bind(this);
    }

    private void enableDrawing() {
        setWillNotDraw(false);
    }
}
