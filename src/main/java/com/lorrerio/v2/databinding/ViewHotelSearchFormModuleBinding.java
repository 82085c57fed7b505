/*
 * Binds the hotel search form module layout: a `RelativeLayout` root with a confirm button, three
 * labeled inputs (date, destination, rooms), a toolbar shadow and an inner `LinearLayout` form
 * view. `inflate` builds the tree detached, optionally adds it to parent, and calls `bind`. `bind`
 * checks the children in a fixed order and throws `NullPointerException` naming the first missing
 * id. It also exposes the root a second time as formLayout.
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
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewHotelSearchFormModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemedButton confirmButton;

  @NonNull
  public final LabeledInput dateInput;

  @NonNull
  public final LabeledInput destinationInput;

  @NonNull
  public final LinearLayout searchFormView;

  @NonNull
  public final LabeledInput roomsInput;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final View toolbarShadow;

  /**
   * searchFormView comes last here but is declared before roomsInput among the fields; dateInput,
   * destinationInput and roomsInput share a type, so a positional swap compiles yet wires the
   * wrong inputs.
   */
  private ViewHotelSearchFormModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemedButton confirmButton, @NonNull LabeledInput dateInput,
      @NonNull LabeledInput destinationInput, @NonNull LabeledInput roomsInput,
      @NonNull RelativeLayout formLayout, @NonNull View toolbarShadow,
      @NonNull LinearLayout searchFormView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dateInput = dateInput;
    this.destinationInput = destinationInput;
    this.roomsInput = roomsInput;
    this.formLayout = formLayout;
    this.toolbarShadow = toolbarShadow;
    this.searchFormView = searchFormView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchFormModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must also be
    // non-null for `addView`.
    View root = inflater.inflate(R.layout.view_hotel_search_form_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchFormModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order is confirm, date, destination, rooms, toolbar shadow, form view; the first
      // failure ends the search.
      id = R.id.hotels_search_form_confirm;
      ThemedButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.hotels_search_form_date;
      LabeledInput dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.hotels_search_form_destination;
      LabeledInput destinationInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = R.id.hotels_search_form_rooms;
      LabeledInput roomsInput = ViewBindings.findChildViewById(rootView, id);
      if (roomsInput == null) {
        break missingId;
      }

      // formLayout is the root itself, so it sits between lookups without touching id; each later
      // lookup reassigns id first, so the error still names the right view.
      RelativeLayout formLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_shadow;
      // Typed as plain `View`, so any view class with this id passes the check.
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.view_hotel_search_form;
      LinearLayout searchFormView = ViewBindings.findChildViewById(rootView, id);
      if (searchFormView == null) {
        break missingId;
      }

      // The root cast and formLayout refer to one object; a non-`RelativeLayout` root already
      // failed at the formLayout cast above.
      return new ViewHotelSearchFormModuleBinding((RelativeLayout) rootView, confirmButton,
          dateInput, destinationInput, roomsInput, formLayout, toolbarShadow, searchFormView);
    }
    // Builds the message from the id that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
