/*
 * Shows a title and a RadioGroup that is rebuilt from the option strings on each render. The
 * change listener is detached while the buttons are rebuilt and the initial choice is checked,
 * then reattached. This way only later changes reach the caller, reported as the checked button's
 * index.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.singlechoicelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrerio.R;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/** A titled list of options of which one is chosen; a choice is handed to the listener by its index. */
public final class SingleChoiceListComponentView extends FrameLayout {

    /**
     * Receives the zero-based position of the checked option in the list given to render.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }

    @BindView(R.id.single_choice_list_comp_container)
    ViewGroup componentContainer;
    @BindView(R.id.single_choice_list_comp_options_container)
    RadioGroup optionsContainer;
    @BindView(R.id.single_choice_list_comp_title)
    TextView title;

    public SingleChoiceListComponentView(Context context) {
        this(context, null);
    }

    public SingleChoiceListComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_single_choice_list, this, true);
        ButterKnife.bind(this);
    }

    public void render(String titleText, List<String> options, int selectedIndex, OnOptionSelectedListener listener) {
        title.setText(titleText);
        // A null or empty title hides the title view.
        title.setVisibility(titleText == null || titleText.isEmpty() ? View.GONE : View.VISIBLE);
        // Detaching first stops removeAllViews and the initial check from reaching the previous or
        // the new listener.
        optionsContainer.setOnCheckedChangeListener(null);
        optionsContainer.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            RadioButton option = new RadioButton(getContext());
            // RadioGroup checks buttons by id, so each new button needs a unique one.
            option.setId(View.generateViewId());
            option.setText(options.get(i));
            optionsContainer.addView(option);
            // A selectedIndex outside the list, such as -1, leaves no option checked.
            if (i == selectedIndex) {
                optionsContainer.check(option.getId());
            }
        }
        optionsContainer.setOnCheckedChangeListener((group, checkedId) ->
                listener.onOptionSelected(group.indexOfChild(group.findViewById(checkedId))));
    }
}
