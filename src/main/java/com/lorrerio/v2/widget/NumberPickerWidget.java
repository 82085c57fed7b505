/*
 * Builds its row in code: a weighted label, a less button, the value and a more button, in that
 * order. Both buttons go through step, which keeps the value within minValue..maxValue and tells
 * the listener. setValue and setRange change state without notifying, and every change ends in
 * refresh, which redraws the number and enables each button only while a step that way stays in
 * range.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A labelled whole number changed one step at a time with a less and a more button, within a
 * lowest and a highest value. The buttons are described as "label -" and "label +".
 */
public class NumberPickerWidget extends LinearLayout {

    /** Told when a button changes the value. */
    public interface OnValueChangeListener {
        void onValueChange(int oldValue, int newValue);
    }

    private final TextView label;
    private final Button less;
    private final TextView valueText;
    private final Button more;
    private int minValue = 0;
    private int maxValue = Integer.MAX_VALUE;
    private int value;
    private OnValueChangeListener listener;

    public NumberPickerWidget(Context context) {
        this(context, null);
    }

    public NumberPickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        // Weight 1 with zero width lets the label take all the space the other three views leave.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // stepButton adds the button itself, so these calls must stay in this order to keep the
        // left-to-right layout.
        less = stepButton("-", -1);
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        addView(valueText);
        more = stepButton("+", 1);
        // With the defaults the value shows 0 and less starts disabled, as 0 equals minValue.
        refresh();
    }

    private Button stepButton(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> step(step));
        addView(button);
        return button;
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
        valueText.setContentDescription(text);
        less.setContentDescription(text + " -");
        more.setContentDescription(text + " +");
    }

    public void setRange(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        refresh();
    }

    public int getValue() {
        return value;
    }

    /**
     * The value is not clamped to the range and not reported to the listener.
     */
    public void setValue(int value) {
        this.value = value;
        refresh();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private void step(int by) {
        int next = value + by;
        // For example, with range 1..3 at value 3, more gives 4, which is rejected, while less
        // gives 2 and reports (3, 2).
        if (next < minValue || next > maxValue) {
            return;
        }
        int old = value;
        value = next;
        refresh();
        if (listener != null) {
            listener.onValueChange(old, next);
        }
    }

    private void refresh() {
        valueText.setText(String.valueOf(value));
        less.setEnabled(value > minValue);
        more.setEnabled(value < maxValue);
    }
}
