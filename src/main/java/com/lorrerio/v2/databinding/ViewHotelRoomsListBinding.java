/*
 * Binds a rooms list made of a `RecyclerView` and cancel and choose buttons to typed fields. Only
 * `bind` is offered, so the caller must already own a view containing those children, and that
 * view becomes the root unchanged. `bind` looks them up in the order list, cancel, choose and
 * throws `NullPointerException` naming the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewHotelRoomsListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedButton cancelButton;

  @NonNull
  public final ThemedButton chooseButton;

  @NonNull
  public final RecyclerView roomsList;

  /**
   * Parameter order (list before the two buttons) differs from the field order; cancelButton and
   * chooseButton share a type, so swapping them still compiles but wires the wrong buttons.
   */
  private ViewHotelRoomsListBinding(@NonNull View rootView, @NonNull RecyclerView roomsList,
      @NonNull ThemedButton cancelButton, @NonNull ThemedButton chooseButton) {
    this.rootView = rootView;
    this.roomsList = roomsList;
    this.cancelButton = cancelButton;
    this.chooseButton = chooseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRoomsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first id that fails stops the search, so later missing ids go unreported.
      id = R.id.rooms_list;
      RecyclerView roomsList = ViewBindings.findChildViewById(rootView, id);
      if (roomsList == null) {
        break missingId;
      }

      id = R.id.rooms_list_cancel;
      ThemedButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rooms_list_choose;
      ThemedButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      // rootView is not cast, so any `View` that contains the three children can be bound.
      return new ViewHotelRoomsListBinding(rootView, roomsList, cancelButton, chooseButton);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
