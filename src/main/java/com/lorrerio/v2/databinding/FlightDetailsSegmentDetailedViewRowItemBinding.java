/*
 * Wraps a row made of a description text and an icon, both found by id below a root view. inflate
 * puts the row's layout straight into the given parent and then binds against that parent, so the
 * parent becomes the binding's root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class FlightDetailsSegmentDetailedViewRowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ImageView icon;

  private FlightDetailsSegmentDetailedViewRowItemBinding(@NonNull View rootView,
      @NonNull ThemedTextView description, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up description and then icon, and throws NullPointerException naming the first id with
   * no matching view below rootView.
   */
  @NonNull
  public static FlightDetailsSegmentDetailedViewRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailed_view_item_row_description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailed_view_item_row_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new FlightDetailsSegmentDetailedViewRowItemBinding(rootView, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FlightDetailsSegmentDetailedViewRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Needed because inflation attaches into parent and bind then runs on it, so a null parent
    // fails here with a named message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.flight_details_segment_detailed_view_row_item, parent);
    // The lookups search every child of parent, not only the views just inflated into it.
    return FlightDetailsSegmentDetailedViewRowItemBinding.bind(parent);
  }
}
