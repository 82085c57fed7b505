/*
 * Binds four TextViews from a source view into a DepartureView's date, airport-with-code, city and
 * time fields by id. unbind clears those fields and releases the target; it can be called only
 * once.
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

public final class DepartureView_ViewBinding implements Unbinder {
  private DepartureView target;

  public DepartureView_ViewBinding(DepartureView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView makes
    // findRequiredViewAsType throw.
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDate'", TextView.class);
    target.mAirportNameWithCode = Utils.findRequiredViewAsType(source, R.id.departure_airport_with_code, "field 'mAirportNameWithCode'", TextView.class);
    target.mDepartureCity = Utils.findRequiredViewAsType(source, R.id.departure_city, "field 'mDepartureCity'", TextView.class);
    target.mDepartureTime = Utils.findRequiredViewAsType(source, R.id.departure_time, "field 'mDepartureTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartureView target = this.target;
    // A null target means unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureDate = null;
    target.mAirportNameWithCode = null;
    target.mDepartureCity = null;
    target.mDepartureTime = null;
  }
}
