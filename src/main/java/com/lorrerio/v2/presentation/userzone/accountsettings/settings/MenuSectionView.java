/*
 * Vertical view for one menu section. show writes the section name and inflates one row per
 * setting into the items container, and tapping a row calls that item's selection callback.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.databinding.ViewUserZoneSettingsMenuItemBinding;
import com.lorrerio.v2.widget.ThemedTextView;

/**
 * A named section of the settings menu: one row per setting with its name and current value.
 */
public class MenuSectionView extends LinearLayout {

    LinearLayout menuItemsContainer;
    ThemedTextView sectionNameText;

    public MenuSectionView(Context context) {
        this(context, null);
    }

    public MenuSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_user_zone_menu_section, this, true);
        ButterKnife.bind(this);
    }

    public void show(MenuModule.Section section) {
        sectionNameText.setText(section.getName());
        // Removes the rows from an earlier show, so redrawing a section does not duplicate them.
        menuItemsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MenuModule.Item item : section.getItems()) {
            // Inflated with attachToParent set to true, so the row is already added to the
            // container and needs no addView.
            ViewUserZoneSettingsMenuItemBinding binding = ViewUserZoneSettingsMenuItemBinding.inflate(inflater, menuItemsContainer, true);
            binding.menuItemName.setText(item.getName());
            binding.menuItemValue.setText(item.getValue());
            // From Java, the Kotlin function type is called through invoke, and the Unit it
            // returns is ignored.
            binding.getRoot().setOnClickListener(view -> item.getOnSelected().invoke());
        }
    }
}
