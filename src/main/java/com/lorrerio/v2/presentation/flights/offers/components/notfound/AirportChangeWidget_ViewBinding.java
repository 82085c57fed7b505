/*
 * Finds the airport change button and the header text view by id in a source view and stores them
 * on the widget; unbind clears both fields again.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class AirportChangeWidget_ViewBinding implements Unbinder {
  private AirportChangeWidget target;

  public AirportChangeWidget_ViewBinding(AirportChangeWidget target) {
    this(target, target);
  }

  public AirportChangeWidget_ViewBinding(AirportChangeWidget target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.airport_change_button, "field 'button'", AirportChangeButton.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportChangeWidget target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws: each
    // binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.header = null;
  }
}
