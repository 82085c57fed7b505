/*
 * Renders one section of the info menu as a vertical column, using the view_info_menu_section
 * layout inflated into this view. show sets the section title and rebuilds the row container with
 * one InfoMenuItemView per item, in the section's order.
 */
package com.lorrerio.v2.presentation.info.home.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

/**
 * A named section of the info menu with its entries.
 */
public class InfoMenuSectionView extends LinearLayout {

    LinearLayout menuItemsContainer;
    ThemedTextView sectionNameText;

    public InfoMenuSectionView(Context context) {
        this(context, null);
    }

    public InfoMenuSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_info_menu_section, this, true);
        ButterKnife.bind(this);
    }

    public void show(InfoMenuModule.Section section) {
        sectionNameText.setText(section.getName());
        // Drops the rows of any earlier section so that calling show again replaces them. An empty
        // item list leaves only the title.
        menuItemsContainer.removeAllViews();
        for (InfoMenuModule.Item item : section.getItems()) {
            InfoMenuItemView itemView = new InfoMenuItemView(getContext());
            itemView.show(item);
            menuItemsContainer.addView(itemView);
        }
    }
}
