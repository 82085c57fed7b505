/*
 * A vertical view with a tip row above an option row, each hidden when its text is null or empty.
 * render sets both texts, their visibility and the option row's click listener in one call, and
 * can be called again.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.tiptoast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrerio.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/** A toast with a tip and, under it, an option the user can tap; without an option text only the tip shows. */
public class TipToastComponentView extends LinearLayout {

    @BindView(R.id.toast_comp_tip)
    View tipView;
    @BindView(R.id.toast_comp_tip_icon)
    ImageView tipIcon;
    @BindView(R.id.toast_comp_tip_text)
    TextView tipText;
    @BindView(R.id.toast_comp_option)
    View optionWrapper;
    @BindView(R.id.toast_comp_option_text)
    TextView optionText;

    public TipToastComponentView(Context context) {
        this(context, null);
    }

    public TipToastComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_tip_toast, this, true);
        ButterKnife.bind(this);
    }

    public void render(String tip, String option, View.OnClickListener optionAction) {
        tipText.setText(tip);
        // The text is set even when the row is then hidden; the icon is left as the layout sets
        // it.
        tipView.setVisibility(tip == null || tip.isEmpty() ? GONE : VISIBLE);
        optionText.setText(option);
        optionWrapper.setVisibility(option == null || option.isEmpty() ? GONE : VISIBLE);
        // The listener goes on the whole option row, and a null listener clears the previous one.
        optionWrapper.setOnClickListener(optionAction);
    }
}
