/*
 * Binds the views of one flight variant row to the fields of a FlightVariantView and releases them
 * again. The constructor looks up each view inside source by resource id and assigns it to the
 * target's fields. unbind clears those same five fields and can be called only once.
 */
package com.lorrerio.v2.presentation.flights.offers.components.list.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class FlightVariantView_ViewBinding implements Unbinder {
  private FlightVariantView target;

  public FlightVariantView_ViewBinding(FlightVariantView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws
    // IllegalStateException, and the quoted field name appears in that message.
    target.legContainer = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_container, "field 'legContainer'", ConstraintLayout.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_radio, "field 'mRadioButton'", RadioButton.class);
    target.mFlightTimeDepartureAndArrival = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_time_departure_and_arrival, "field 'mFlightTimeDepartureAndArrival'", TextView.class);
    target.mFlightDuration = Utils.findRequiredViewAsType(source, R.id.sf_item_leg_time_duration, "field 'mFlightDuration'", TextView.class);
    target.amenitiesContainer = Utils.findRequiredViewAsType(source, R.id.amenities_container, "field 'amenitiesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightVariantView target = this.target;
    // Clearing this.target before the fields makes a second unbind fail instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legContainer = null;
    target.mRadioButton = null;
    target.mFlightTimeDepartureAndArrival = null;
    target.mFlightDuration = null;
    target.amenitiesContainer = null;
  }
}
