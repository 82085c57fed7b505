/*
 * Looks up the menu sections container in a source view and stores it on a MenuModuleView, then
 * clears that reference again on unbind; a second unbind throws.
 */
package com.lorrerio.v2.presentation.userzone.home.menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class MenuModuleView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it as the already-cleared flag.
   */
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
