/*
 * Binds the sectionsContainer field of a MenuModuleView to the LinearLayout with id
 * menu_sections_container found in a source view, and sets it back to null on unbind. Unbinding
 * twice throws, because the first call clears target.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.settings;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class MenuModuleView_ViewBinding implements Unbinder {
  private MenuModuleView target;

  public MenuModuleView_ViewBinding(MenuModuleView target, View source) {
    this.target = target;

    target.sectionsContainer = Utils.findRequiredViewAsType(source, R.id.menu_sections_container, "field 'sectionsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionsContainer = null;
  }
}
