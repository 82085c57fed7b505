/*
 * Vertical view that inflates the menu layout and fills its sections container with one
 * MenuSectionView per section each time show is called.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;

import java.util.List;

/**
 * The settings menu: its sections, one below the other.
 */
public class MenuModuleView extends LinearLayout {

    LinearLayout sectionsContainer;

    public MenuModuleView(Context context) {
        this(context, null);
    }

    public MenuModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_user_zone_menu_module, this, true);
        ButterKnife.bind(this);
    }

    public void show(List<MenuModule.Section> sections) {
        // Cleared first, so repeated calls replace the sections instead of appending duplicates;
        // an empty list leaves the menu empty.
        sectionsContainer.removeAllViews();
        for (MenuModule.Section section : sections) {
            MenuSectionView sectionView = new MenuSectionView(getContext());
            sectionView.show(section);
            sectionsContainer.addView(sectionView);
        }
    }
}
