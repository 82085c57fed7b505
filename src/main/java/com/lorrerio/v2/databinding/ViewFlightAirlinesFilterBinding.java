/*
 * Wraps the airlines filter layout, rooted in a ConstraintLayout, with a typed reference to the
 * airlines filter view it contains. inflate builds a separate root using parent's layout params,
 * adds it to parent only when asked, and binds it. bind throws, naming the ID, if the filter view
 * is missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.flights.offers.components.filters.airlines.module.FlightAirlinesFilterView;

public final class ViewFlightAirlinesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightAirlinesFilterView airlinesFilterView;

  private ViewFlightAirlinesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightAirlinesFilterView airlinesFilterView) {
    this.rootView = rootView;
    this.airlinesFilterView = airlinesFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightAirlinesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the choice to attach stays with attachToParent below; with a null
    // parent, attachToParent must be false.
    View root = inflater.inflate(R.layout.view_flight_airlines_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightAirlinesFilterBinding bind(@NonNull View rootView) {
    // Records the ID being checked so the exception can name it.
    int id;
    missingId: {
      id = R.id.airlinesFilterView;
      FlightAirlinesFilterView airlinesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (airlinesFilterView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewFlightAirlinesFilterBinding((ConstraintLayout) rootView, airlinesFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
