/*
 * Looks up FlightOffersView's toolbar and toolbars container in an inflated hierarchy and stores
 * them in its fields, then clears both fields on unbind. Construction fails if either id is
 * missing or has the wrong view type.
 */
package com.lorrerio.v2.presentation.flights.offers.screen;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class FlightOffersView_ViewBinding implements Unbinder {
  private FlightOffersView target;

  public FlightOffersView_ViewBinding(FlightOffersView target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarsContainer = Utils.findRequiredViewAsType(source, R.id.toolbars_container, "field 'toolbarsContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FlightOffersView target = this.target;
    // unbind works once; clearing target first makes a second call throw instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.toolbarsContainer = null;
  }
}
