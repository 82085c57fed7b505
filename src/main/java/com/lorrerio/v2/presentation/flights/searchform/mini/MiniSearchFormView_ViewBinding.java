/*
 * Binds the four text fields of a MiniSearchFormView to ThemedTextView children of a source view,
 * looked up by toolbar ids, and clears them on unbind. Lookups happen at once in the constructor,
 * so unbind must come after it, and only once.
 */
package com.lorrerio.v2.presentation.flights.searchform.mini;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class MiniSearchFormView_ViewBinding implements Unbinder {
  private MiniSearchFormView target;

  public MiniSearchFormView_ViewBinding(MiniSearchFormView target, View source) {
    this.target = target;

    target.depratureAirportCodeField = Utils.findRequiredViewAsType(source, R.id.search_toolbar_departure_airport_code, "field 'depratureAirportCodeField'", ThemedTextView.class);
    target.arrivalAirportCodeField = Utils.findRequiredViewAsType(source, R.id.search_toolbar_arrival_airport_code, "field 'arrivalAirportCodeField'", ThemedTextView.class);
    target.datesField = Utils.findRequiredViewAsType(source, R.id.search_toolbar_flights_date, "field 'datesField'", ThemedTextView.class);
    target.passengersField = Utils.findRequiredViewAsType(source, R.id.search_toolbar_passengers_number, "field 'passengersField'", ThemedTextView.class);
  }

  @Override
  public void unbind() {
    MiniSearchFormView target = this.target;
    // A second unbind call fails here, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depratureAirportCodeField = null;
    target.arrivalAirportCodeField = null;
    target.datesField = null;
    target.passengersField = null;
  }
}
