/*
 * A clickable row that inflates its layout, binds its fields with ButterKnife and sets its label
 * from the android:text attribute.
 */
package com.lorrerio.v2.presentation.info.feedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

/**
 * One entry of the feedback menu; its name comes from the android:text attribute of the layout.
 */
public class FeedbackMenuItemView extends LinearLayout {

    ThemedTextView menuItemName;

    public FeedbackMenuItemView(Context context) {
        this(context, null);
    }

    public FeedbackMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so the whole row takes taps and shows its pressed state.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_feedback_menu_item, this, true);
        ButterKnife.bind(this);

        // Reads only android:text. A layout without it yields null, and the label shows empty
        // text.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        menuItemName.setText(attributes.getText(0));
        // The TypedArray is recycled once its text is read and must not be used after this.
        attributes.recycle();
    }
}
