/*
 * Binds the toolbar of a DealDetailsScreenView from the source view by the id toolbar and clears
 * it on unbind. A missing view, or one that is not an androidx Toolbar, makes construction throw
 * IllegalStateException.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.screen;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class DealDetailsScreenView_ViewBinding implements Unbinder {
  private DealDetailsScreenView target;

  public DealDetailsScreenView_ViewBinding(DealDetailsScreenView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DealDetailsScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
