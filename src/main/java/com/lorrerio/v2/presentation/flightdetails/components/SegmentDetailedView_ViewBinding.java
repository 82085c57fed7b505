/*
 * Looks up the fourteen child views of a SegmentDetailedView inside the given source view, stores
 * each in the matching field of the target, and clears them all again on unbind. The constructor
 * and unbind share the single target reference. The constructor sets it, and unbind reads it and
 * then nulls it, so a binding can be unbound only once. Each lookup goes through ButterKnife's
 * Utils, which throws when a required id is missing or has the wrong type and names the field in
 * its message.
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

public final class SegmentDetailedView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the view. It is null after unbind, which marks the binding as
   * cleared.
   */
  private SegmentDetailedView target;

  /**
   * Every lookup runs here, so all fourteen ids must exist under source when the binding is built.
   * One missing id throws before the fields after it are set.
   */
  public SegmentDetailedView_ViewBinding(SegmentDetailedView target, View source) {
    this.target = target;

    target.airlineLogo = Utils.findRequiredViewAsType(source, R.id.detailed_view_airline_logo, "field 'airlineLogo'", ImageView.class);
    target.airlineName = Utils.findRequiredViewAsType(source, R.id.detailed_view_airline_name, "field 'airlineName'", TextView.class);
    target.transportationTypeText = Utils.findRequiredViewAsType(source, R.id.detailed_view_transportation_type_description, "field 'transportationTypeText'", TextView.class);
    target.transportationTypeIcon = Utils.findRequiredViewAsType(source, R.id.detailed_view_transportation_type_icon, "field 'transportationTypeIcon'", ImageView.class);
    target.flightDurationText = Utils.findRequiredViewAsType(source, R.id.detailed_view_flight_duration_description, "field 'flightDurationText'", TextView.class);
    target.flightDurationIcon = Utils.findRequiredViewAsType(source, R.id.detailed_view_flight_duration_icon, "field 'flightDurationIcon'", ImageView.class);
    // Unlike the other fields, the charter info is fetched as a plain View with no type check.
    target.flightCharterInfo = Utils.findRequiredView(source, R.id.sf_item_leg_group_info_charter, "field 'flightCharterInfo'");
    target.flightDurationContainer = Utils.findRequiredViewAsType(source, R.id.detailed_view_flight_duration_container, "field 'flightDurationContainer'", ConstraintLayout.class);
    target.transportTypeGroup = Utils.findRequiredViewAsType(source, R.id.detailed_view_transport_type_group, "field 'transportTypeGroup'", Group.class);
    target.amenitiesContainer = Utils.findRequiredViewAsType(source, R.id.detailed_view_amenities, "field 'amenitiesContainer'", LinearLayout.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.detailed_view_toggle, "field 'toggle'", ImageView.class);
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additional_flight_info, "field 'additionalInfo'", Group.class);
    target.flightClass = Utils.findRequiredViewAsType(source, R.id.detailed_view_flight_class, "field 'flightClass'", TextView.class);
    target.flightNumber = Utils.findRequiredViewAsType(source, R.id.detailed_view_flight_number, "field 'flightNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the binding drop its own reference and still clear the view's
    // fields below.
    SegmentDetailedView target = this.target;
    // A second unbind call ends here with an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view's references to its children once the binding is cleared.
    target.airlineLogo = null;
    target.airlineName = null;
    target.transportationTypeText = null;
    target.transportationTypeIcon = null;
    target.flightDurationText = null;
    target.flightDurationIcon = null;
    target.flightCharterInfo = null;
    target.flightDurationContainer = null;
    target.transportTypeGroup = null;
    target.amenitiesContainer = null;
    target.toggle = null;
    target.additionalInfo = null;
    target.flightClass = null;
    target.flightNumber = null;
  }
}
