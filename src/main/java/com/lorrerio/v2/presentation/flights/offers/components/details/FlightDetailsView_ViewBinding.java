/*
 * Looks up the container and close button under a source view and stores them in a
 * FlightDetailsView's fields; unbind later drops those references, and a second unbind throws.
 */
package com.lorrerio.v2.presentation.flights.offers.components.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;

public final class FlightDetailsView_ViewBinding implements Unbinder {
  private FlightDetailsView target;

  public FlightDetailsView_ViewBinding(FlightDetailsView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ThemedButton.class);
  }

  @Override
  public void unbind() {
    FlightDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above instead of silently
    // nulling the fields again.
    this.target = null;

    target.container = null;
    target.closeButton = null;
  }
}
