/*
 * Looks up the stopover city and airport text views of a StopOverView in the source view, stores
 * them in the target's fields, and clears both fields on unbind.
 */
package com.lorrerio.v2.presentation.flightdetails.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class StopOverView_ViewBinding implements Unbinder {
  private StopOverView target;

  public StopOverView_ViewBinding(StopOverView target, View source) {
    this.target = target;

    target.stopoverCity = Utils.findRequiredViewAsType(source, R.id.stopover_city, "field 'stopoverCity'", TextView.class);
    target.stopoverAirport = Utils.findRequiredViewAsType(source, R.id.stopover_airport, "field 'stopoverAirport'", TextView.class);
  }

  @Override
  public void unbind() {
    StopOverView target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopoverCity = null;
    target.stopoverAirport = null;
  }
}
