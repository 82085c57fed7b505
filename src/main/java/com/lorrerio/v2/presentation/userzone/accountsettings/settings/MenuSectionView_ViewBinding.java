/*
 * Looks up the items container and the section name text inside a source view and stores them on a
 * MenuSectionView, then sets both fields to null on unbind. Utils.findRequiredViewAsType throws
 * when an id is missing or the view has another class, so the layout must hold both views.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.settings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class MenuSectionView_ViewBinding implements Unbinder {
  private MenuSectionView target;

  public MenuSectionView_ViewBinding(MenuSectionView target, View source) {
    this.target = target;

    target.menuItemsContainer = Utils.findRequiredViewAsType(source, R.id.menu_items_container, "field 'menuItemsContainer'", LinearLayout.class);
    target.sectionNameText = Utils.findRequiredViewAsType(source, R.id.menu_section_name, "field 'sectionNameText'", ThemedTextView.class);
  }

  @Override
  public void unbind() {
    MenuSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuItemsContainer = null;
    target.sectionNameText = null;
  }
}
