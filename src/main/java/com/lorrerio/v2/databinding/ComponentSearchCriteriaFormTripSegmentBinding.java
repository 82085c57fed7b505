/*
 * Binds the component_search_criteria_form_trip_segment layout: three LabeledInputs for arrival
 * code, departure code and date, a segment number text, a RelativeLayout for removal and a
 * LinearLayout under section_number, all beneath a LinearLayout root. inflate always takes a
 * parent and an attach flag; it inflates the layout and passes its root to bind. bind looks up six
 * IDs in order and throws on the first absent one.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.LabeledInput;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ComponentSearchCriteriaFormTripSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledInput arrivalAirportCode;

  @NonNull
  public final LabeledInput departureAirportCode;

  @NonNull
  public final LabeledInput flightsDate;

  @NonNull
  public final ThemedTextView segmentNumber;

  @NonNull
  public final RelativeLayout segmentRemoval;

  @NonNull
  public final LinearLayout sectionNumber;

  /**
   * arrivalAirportCode, departureAirportCode and flightsDate share the LabeledInput type, so their
   * order here and in the call inside bind must match exactly.
   */
  private ComponentSearchCriteriaFormTripSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledInput arrivalAirportCode, @NonNull LabeledInput departureAirportCode,
      @NonNull LabeledInput flightsDate, @NonNull ThemedTextView segmentNumber,
      @NonNull RelativeLayout segmentRemoval, @NonNull LinearLayout sectionNumber) {
    this.rootView = rootView;
    this.arrivalAirportCode = arrivalAirportCode;
    this.departureAirportCode = departureAirportCode;
    this.flightsDate = flightsDate;
    this.segmentNumber = segmentNumber;
    this.segmentRemoval = segmentRemoval;
    this.sectionNumber = sectionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchCriteriaFormTripSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; the explicit addView below
    // attaches it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_search_criteria_form_trip_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchCriteriaFormTripSegmentBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Example: if the two airport inputs are found but search_form_segment_field_flights_date is
    // not, the break leaves id at that ID, the message names it, and the three later lookups are
    // skipped.
    missingId: {
      // The IDs carry a search_form_segment_field_ prefix that the field names drop, so a field is
      // found in the layout by its ID, not by its name.
      id = R.id.search_form_segment_field_arrival_airport_code;
      LabeledInput arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.search_form_segment_field_departure_airport_code;
      LabeledInput departureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.search_form_segment_field_flights_date;
      LabeledInput flightsDate = ViewBindings.findChildViewById(rootView, id);
      if (flightsDate == null) {
        break missingId;
      }

      id = R.id.search_form_segment_number;
      ThemedTextView segmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (segmentNumber == null) {
        break missingId;
      }

      id = R.id.search_form_segment_removal;
      RelativeLayout segmentRemoval = ViewBindings.findChildViewById(rootView, id);
      if (segmentRemoval == null) {
        break missingId;
      }

      // section_number binds to a LinearLayout, separate from the ThemedTextView under
      // search_form_segment_number.
      id = R.id.section_number;
      LinearLayout sectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumber == null) {
        break missingId;
      }

      return new ComponentSearchCriteriaFormTripSegmentBinding((LinearLayout) rootView,
          arrivalAirportCode, departureAirportCode, flightsDate, segmentNumber, segmentRemoval,
          sectionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
