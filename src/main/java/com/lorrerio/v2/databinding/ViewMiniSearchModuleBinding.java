/*
 * Holds typed references to the eight required child views of the view_mini_search_module layout,
 * so callers can reach them without repeating ID lookups. inflate adds the layout's content
 * straight into a parent the caller supplies and then hands that parent to bind. bind looks up
 * each ID in a fixed order and either builds the binding or throws, naming the first ID it could
 * not find. The constructor is private, so bind is the only way an instance is created, and every
 * field is set once and never reassigned.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewMiniSearchModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guidelines draw nothing; holding them lets code shift the positions that other
   * ConstraintLayout children are constrained to.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView departureDetails;

  @NonNull
  public final TextView destinationDetails;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView hotelGuests;

  @NonNull
  public final TextView hotelRooms;

  @NonNull
  public final LinearLayout hotelRoomsLayout;

  @NonNull
  public final Guideline startGuideline;

  private ViewMiniSearchModuleBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull TextView departureDetails, @NonNull TextView destinationDetails,
      @NonNull Guideline endGuideline, @NonNull TextView hotelGuests,
      @NonNull TextView hotelRooms, @NonNull LinearLayout hotelRoomsLayout,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.departureDetails = departureDetails;
    this.destinationDetails = destinationDetails;
    this.endGuideline = endGuideline;
    this.hotelGuests = hotelGuests;
    this.hotelRooms = hotelRooms;
    this.hotelRoomsLayout = hotelRoomsLayout;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniSearchModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several IDs are absent the message names the
    // earliest. For example, if both departureDetails and hotelRooms are missing, it reports
    // departureDetails.
    missingId: {
      id = R.id.bottomGuideline;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and it returns null when rootView is not a ViewGroup, so a plain View fails here
      // on bottomGuideline. A view that has this ID but a different class throws
      // ClassCastException on this assignment instead of the NullPointerException below.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.departureDetails;
      TextView departureDetails = ViewBindings.findChildViewById(rootView, id);
      if (departureDetails == null) {
        break missingId;
      }

      id = R.id.destinationDetails;
      TextView destinationDetails = ViewBindings.findChildViewById(rootView, id);
      if (destinationDetails == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.hotelGuests;
      TextView hotelGuests = ViewBindings.findChildViewById(rootView, id);
      if (hotelGuests == null) {
        break missingId;
      }

      id = R.id.hotelRooms;
      TextView hotelRooms = ViewBindings.findChildViewById(rootView, id);
      if (hotelRooms == null) {
        break missingId;
      }

      id = R.id.hotelRoomsLayout;
      LinearLayout hotelRoomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomsLayout == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new ViewMiniSearchModuleBinding(rootView, bottomGuideline, departureDetails,
          destinationDetails, endGuideline, hotelGuests, hotelRooms, hotelRoomsLayout,
          startGuideline);
    }
    // getResourceName turns the int ID into a "package:id/entry" string, for example one ending in
    // ":id/hotelGuests", which is easier to read in the exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMiniSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than deep inside the inflater,
    // because the content goes into parent and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the new views become its
    // children; the returned view is not needed and is ignored.
    inflater.inflate(R.layout.view_mini_search_module, parent);
    // bind walks parent's children in order, so if parent already held a view with one of these
    // IDs before this call, that earlier view is found first and bound instead of the newly
    // inflated one.
    return bind(parent);
  }
}
