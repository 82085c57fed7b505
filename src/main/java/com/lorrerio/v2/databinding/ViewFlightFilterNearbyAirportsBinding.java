/*
 * Binds the nearby airports filter layout, which needs a checkbox and a description view. inflate
 * adds the layout's views straight into the caller's parent and binds parent itself as the root.
 * Because of this, getRoot returns the caller's container rather than a new view. bind checks both
 * ids in order and throws, naming the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightFilterNearbyAirportsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkOption;

  @NonNull
  public final ThemedTextView description;

  private ViewFlightFilterNearbyAirportsBinding(@NonNull View rootView,
      @NonNull CheckBox checkOption, @NonNull ThemedTextView description) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFilterNearbyAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout to parent, so its views
    // become descendants of parent.
    inflater.inflate(R.layout.view_flight_filter_nearby_airports, parent);
    // parent, not the inflated view, is bound, so lookups search the whole container.
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFilterNearbyAirportsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkOption;
      CheckBox checkOption = ViewBindings.findChildViewById(rootView, id);
      if (checkOption == null) {
        break missingId;
      }

      id = R.id.description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container class works as the root.
      return new ViewFlightFilterNearbyAirportsBinding(rootView, checkOption, description);
    }
    // Only the first missing id is reported; for example, if both views are absent, the message
    // names R.id.checkOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
