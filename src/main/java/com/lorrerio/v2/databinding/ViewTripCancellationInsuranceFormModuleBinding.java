/*
 * Binds the trip cancellation insurance form layout, which is inflated into a supplied parent so
 * that the parent serves as the root. Six of its children are LabeledInput views, two are
 * EditableLabeledInput views and one is a ThemedButton, and bind must find all nine. inflate adds
 * the children to the parent first and then binds on it. The returned instance only caches these
 * references.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.EditableLabeledInput;
import com.lorrerio.v2.widget.LabeledInput;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewTripCancellationInsuranceFormModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every id this binding reads carries the cancellation_insurance_form_ prefix; renaming one in
   * the layout needs the matching lookup in bind changed too.
   */
  @NonNull
  public final ThemedButton confirmationButton;

  @NonNull
  public final LabeledInput dateOfTravelInput;

  @NonNull
  public final LabeledInput destinationInput;

  @NonNull
  public final LabeledInput originInput;

  @NonNull
  public final EditableLabeledInput travelersInput;

  @NonNull
  public final EditableLabeledInput tripCostInput;

  @NonNull
  public final LabeledInput tripEndDateInput;

  @NonNull
  public final LabeledInput tripStartDateInput;

  @NonNull
  public final LabeledInput typeInput;

  private ViewTripCancellationInsuranceFormModuleBinding(@NonNull View rootView,
      @NonNull ThemedButton confirmationButton, @NonNull LabeledInput dateOfTravelInput,
      @NonNull LabeledInput destinationInput, @NonNull LabeledInput originInput,
      @NonNull EditableLabeledInput travelersInput, @NonNull EditableLabeledInput tripCostInput,
      @NonNull LabeledInput tripEndDateInput, @NonNull LabeledInput tripStartDateInput,
      @NonNull LabeledInput typeInput) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.dateOfTravelInput = dateOfTravelInput;
    this.destinationInput = destinationInput;
    this.originInput = originInput;
    this.travelersInput = travelersInput;
    this.tripCostInput = tripCostInput;
    this.tripEndDateInput = tripEndDateInput;
    this.tripStartDateInput = tripStartDateInput;
    this.typeInput = typeInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripCancellationInsuranceFormModuleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Runtime null check ahead of inflation. It throws NullPointerException with the message
    // parent, so the failure points at the argument rather than at a later call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the form's children to parent; since no separate root is kept, getRoot on the
    // result returns this same parent.
    inflater.inflate(R.layout.view_trip_cancellation_insurance_form_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTripCancellationInsuranceFormModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in constructor-argument order, from the confirmation button to the type input.
    // With several ids missing, only the earliest in this order is reported.
    missingId: {
      ThemedButton confirmationButton = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_confirmation);
      if (confirmationButton == null) {
        id = R.id.cancellation_insurance_form_confirmation;
        break missingId;
      }
      LabeledInput dateOfTravelInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_date_of_travel);
      if (dateOfTravelInput == null) {
        id = R.id.cancellation_insurance_form_date_of_travel;
        break missingId;
      }
      LabeledInput destinationInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_destination);
      if (destinationInput == null) {
        id = R.id.cancellation_insurance_form_destination;
        break missingId;
      }
      LabeledInput originInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_origin);
      if (originInput == null) {
        id = R.id.cancellation_insurance_form_origin;
        break missingId;
      }
      // The travelers and trip cost inputs are assigned as EditableLabeledInput. If the layout
      // declares another view type under these ids, the assignment fails with ClassCastException
      // instead of producing null.
      EditableLabeledInput travelersInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_travelers);
      if (travelersInput == null) {
        id = R.id.cancellation_insurance_form_travelers;
        break missingId;
      }
      EditableLabeledInput tripCostInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_trip_cost);
      if (tripCostInput == null) {
        id = R.id.cancellation_insurance_form_trip_cost;
        break missingId;
      }
      LabeledInput tripEndDateInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_trip_end_date);
      if (tripEndDateInput == null) {
        id = R.id.cancellation_insurance_form_trip_end_date;
        break missingId;
      }
      LabeledInput tripStartDateInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_trip_start_date);
      if (tripStartDateInput == null) {
        id = R.id.cancellation_insurance_form_trip_start_date;
        break missingId;
      }
      LabeledInput typeInput = ViewBindings.findChildViewById(rootView, R.id.cancellation_insurance_form_type);
      if (typeInput == null) {
        id = R.id.cancellation_insurance_form_type;
        break missingId;
      }
      return new ViewTripCancellationInsuranceFormModuleBinding((View) rootView, confirmationButton,
          dateOfTravelInput, destinationInput, originInput, travelersInput, tripCostInput,
          tripEndDateInput, tripStartDateInput, typeInput);
    }
    // Example: if every view is present except the trip cost input, the block breaks at that check
    // and the message ends with the resource name of cancellation_insurance_form_trip_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
