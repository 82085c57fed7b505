/*
 * Binds four TextViews from a source view into an ArrivalView's date, airport, city and time
 * fields by id. unbind clears those fields and releases the target, and it works only once.
 */
package com.lorrerio.v2.presentation.flightdetails.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class ArrivalView_ViewBinding implements Unbinder {
  private ArrivalView target;

  public ArrivalView_ViewBinding(ArrivalView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not a TextView.
    target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.arrival_date, "field 'arrivalDate'", TextView.class);
    target.mArrivalAirportWithCode = Utils.findRequiredViewAsType(source, R.id.arrival_airport, "field 'mArrivalAirportWithCode'", TextView.class);
    target.mArrivalCity = Utils.findRequiredViewAsType(source, R.id.arrival_city, "field 'mArrivalCity'", TextView.class);
    target.mArrivalTime = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'mArrivalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ArrivalView target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrivalDate = null;
    target.mArrivalAirportWithCode = null;
    target.mArrivalCity = null;
    target.mArrivalTime = null;
  }
}
