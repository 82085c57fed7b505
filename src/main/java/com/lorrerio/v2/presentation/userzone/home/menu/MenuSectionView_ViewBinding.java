/*
 * Finds the items container and the section name text in a source view, assigns them to a
 * MenuSectionView, and on unbind nulls both fields; unbind may run only once.
 */
package com.lorrerio.v2.presentation.userzone.home.menu;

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

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout without either view fails here, at bind time
    // rather than on first use.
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
