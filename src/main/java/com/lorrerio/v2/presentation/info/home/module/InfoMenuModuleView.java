/*
 * A vertical container that inflates its layout, binds sectionsContainer with ButterKnife and, in
 * show, builds one InfoMenuSectionView per section.
 */
package com.lorrerio.v2.presentation.info.home.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;

import java.util.List;

/**
 * The info menu: its sections, one below the other.
 */
public class InfoMenuModuleView extends LinearLayout {

    LinearLayout sectionsContainer;

    public InfoMenuModuleView(Context context) {
        this(context, null);
    }

    public InfoMenuModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_info_menu_module, this, true);
        ButterKnife.bind(this);
    }

    public void show(List<InfoMenuModule.Section> sections) {
        // Cleared first, so each show replaces the previous sections instead of appending; an
        // empty list leaves the container empty.
        sectionsContainer.removeAllViews();
        for (InfoMenuModule.Section section : sections) {
            // Each section gets a fresh view, filled before it is added, so views appear in list
            // order.
            InfoMenuSectionView sectionView = new InfoMenuSectionView(getContext());
            sectionView.show(section);
            sectionsContainer.addView(sectionView);
        }
    }
}
