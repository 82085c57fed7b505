/*
 * Binds one room entry of a room list, `view_hotel_rooms_list_item`, whose `LinearLayout` root
 * holds thirteen required children. They are four child-age spinners, a children-age hint, delete
 * and add-next-room buttons, adult and children number pickers, a room index text, a guests-number
 * container and two spinner containers. `inflate` builds the tree detached, optionally adds it to
 * parent, and passes the root to `bind`. `bind` looks each child up by id in a fixed order and
 * returns one holder with all of them, or throws `NullPointerException` naming the first missing
 * id. The holder's fields are final, so a re-inflated layout needs a new binding.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.LabeledSpinner;
import com.lorrerio.v2.widget.NumberPickerWidget;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewHotelRoomsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledSpinner childAgeSpinner1;

  @NonNull
  public final LabeledSpinner childAgeSpinner2;

  @NonNull
  public final LabeledSpinner childAgeSpinner3;

  @NonNull
  public final LabeledSpinner childAgeSpinner4;

  @NonNull
  public final ThemedTextView childrenAgeHint;

  @NonNull
  public final ThemedButton deleteRoomButton;

  @NonNull
  public final NumberPickerWidget adultsNumberPicker;

  @NonNull
  public final NumberPickerWidget childrenNumberPicker;

  @NonNull
  public final ThemedTextView roomIndexText;

  @NonNull
  public final LinearLayout guestsNumberContainer;

  @NonNull
  public final ThemedButton addNextRoomButton;

  @NonNull
  public final LinearLayout spinnersContainer1;

  @NonNull
  public final LinearLayout spinnersContainer2;

  /**
   * All arguments are positional and several share a type: four `LabeledSpinner`s, two
   * `NumberPickerWidget`s, two `ThemedButton`s, two `ThemedTextView`s and two `LinearLayout`
   * containers. A swap between same-typed arguments therefore compiles but binds the wrong views,
   * so the order here must match the call in `bind`.
   */
  private ViewHotelRoomsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSpinner childAgeSpinner1, @NonNull LabeledSpinner childAgeSpinner2,
      @NonNull LabeledSpinner childAgeSpinner3, @NonNull LabeledSpinner childAgeSpinner4,
      @NonNull ThemedTextView childrenAgeHint, @NonNull ThemedButton deleteRoomButton,
      @NonNull NumberPickerWidget adultsNumberPicker,
      @NonNull NumberPickerWidget childrenNumberPicker, @NonNull ThemedTextView roomIndexText,
      @NonNull LinearLayout guestsNumberContainer, @NonNull ThemedButton addNextRoomButton,
      @NonNull LinearLayout spinnersContainer1, @NonNull LinearLayout spinnersContainer2) {
    this.rootView = rootView;
    this.childAgeSpinner1 = childAgeSpinner1;
    this.childAgeSpinner2 = childAgeSpinner2;
    this.childAgeSpinner3 = childAgeSpinner3;
    this.childAgeSpinner4 = childAgeSpinner4;
    this.childrenAgeHint = childrenAgeHint;
    this.deleteRoomButton = deleteRoomButton;
    this.adultsNumberPicker = adultsNumberPicker;
    this.childrenNumberPicker = childrenNumberPicker;
    this.roomIndexText = roomIndexText;
    this.guestsNumberContainer = guestsNumberContainer;
    this.addNextRoomButton = addNextRoomButton;
    this.spinnersContainer1 = spinnersContainer1;
    this.spinnersContainer2 = spinnersContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRoomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies parent-derived layout params while the root stays
    // detached until the optional `addView` below.
    View root = inflater.inflate(R.layout.view_hotel_rooms_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRoomsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The search stops at the first missing id. For example, a layout lacking both
      // `child_age_spinner_3` and `spinners_container_2` reports only `child_age_spinner_3`, and
      // after adding it the next failure names `spinners_container_2`.
      id = R.id.child_age_spinner_1;
      LabeledSpinner childAgeSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (childAgeSpinner1 == null) {
        break missingId;
      }

      id = R.id.child_age_spinner_2;
      LabeledSpinner childAgeSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (childAgeSpinner2 == null) {
        break missingId;
      }

      id = R.id.child_age_spinner_3;
      LabeledSpinner childAgeSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (childAgeSpinner3 == null) {
        break missingId;
      }

      id = R.id.child_age_spinner_4;
      LabeledSpinner childAgeSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (childAgeSpinner4 == null) {
        break missingId;
      }

      id = R.id.guests_form_children_age_hint;
      ThemedTextView childrenAgeHint = ViewBindings.findChildViewById(rootView, id);
      if (childrenAgeHint == null) {
        break missingId;
      }

      id = R.id.guests_form_delete_room;
      ThemedButton deleteRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoomButton == null) {
        break missingId;
      }

      // The adult and children pickers share a type, so only the distinct ids keep them apart.
      id = R.id.guests_form_number_adults;
      NumberPickerWidget adultsNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (adultsNumberPicker == null) {
        break missingId;
      }

      id = R.id.guests_form_number_children;
      NumberPickerWidget childrenNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (childrenNumberPicker == null) {
        break missingId;
      }

      id = R.id.guests_form_room_index;
      ThemedTextView roomIndexText = ViewBindings.findChildViewById(rootView, id);
      if (roomIndexText == null) {
        break missingId;
      }

      id = R.id.room_guests_number_container;
      // Unlike some other bindings here, every exposed child in this layout is found by id; none
      // of them is the root itself.
      LinearLayout guestsNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestsNumberContainer == null) {
        break missingId;
      }

      id = R.id.rooms_list_add_next_room;
      ThemedButton addNextRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (addNextRoomButton == null) {
        break missingId;
      }

      id = R.id.spinners_container_1;
      LinearLayout spinnersContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnersContainer1 == null) {
        break missingId;
      }

      id = R.id.spinners_container_2;
      LinearLayout spinnersContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnersContainer2 == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // `LinearLayout` fails with `ClassCastException`, not the missing-id error.
      return new ViewHotelRoomsListItemBinding((LinearLayout) rootView, childAgeSpinner1,
          childAgeSpinner2, childAgeSpinner3, childAgeSpinner4, childrenAgeHint, deleteRoomButton,
          adultsNumberPicker, childrenNumberPicker, roomIndexText, guestsNumberContainer,
          addNextRoomButton, spinnersContainer1, spinnersContainer2);
    }
    // id holds whichever of the thirteen ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
