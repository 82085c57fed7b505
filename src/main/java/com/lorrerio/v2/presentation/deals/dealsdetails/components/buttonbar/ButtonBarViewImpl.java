/*
 * Shows a row of option buttons. setItems empties the holder, then inflates one item binding per
 * entry, in list order. Each item gets its title, an optional icon, a counter badge, a border that
 * separates it from the button before it, and a click that runs its select action.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorrerio.R;
import com.lorrerio.v2.databinding.ViewButtonBarItemBinding;

import java.util.List;

import butterknife.ButterKnife;

/** The button bar: one ViewButtonBarItemBinding per item in the views holder. */
public class ButtonBarViewImpl extends FrameLayout implements ButtonBarView {
    ButtonBarViewHolder viewsHolder;

    public ButtonBarViewImpl(Context context) {
        this(context, null);
    }

    public ButtonBarViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_button_bar, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void setItems(List<ButtonBarViewItem> items) {
        // Clearing first lets setItems be called again without the new buttons stacking onto the
        // old ones.
        viewsHolder.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.size(); i++) {
            ButtonBarViewItem item = items.get(i);
            ViewButtonBarItemBinding binding = ViewButtonBarItemBinding.inflate(inflater, viewsHolder, false);
            binding.itemTitle.setText(item.getTitle());
            if (item.getIcon() != null) {
                binding.itemIcon.setImageResource(item.getIcon());
            }
            // A null icon hides the icon view instead of leaving an empty space. The item
            // indicator is hidden for every button.
            binding.itemIcon.setVisibility(item.getIcon() != null ? View.VISIBLE : View.GONE);
            // The badge shows only for counts above zero: 0 hides it, and 3 shows "3". The text is
            // set even when the badge is hidden.
            binding.buttonBarCountIndicator.getRoot().setVisibility(item.getCounter() > 0 ? View.VISIBLE : View.GONE);
            binding.buttonBarCountIndicator.counterIndicatorValue.setText(String.valueOf(item.getCounter()));
            binding.itemIndicator.setVisibility(View.GONE);
            // Only buttons from the second one on get a border, so a single button has none.
            binding.border.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(view -> item.getSelectAction().invoke());
            // Zero width with weight 1 gives each button an equal share of the row, for example a
            // third each for three items.
            viewsHolder.addView(binding.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
