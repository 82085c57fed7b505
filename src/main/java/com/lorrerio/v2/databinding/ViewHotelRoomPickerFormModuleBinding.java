/*
 * Binds `view_hotel_room_picker_form_module`, whose only exposed view is its own `LinearLayout`
 * root. `inflate` builds the tree detached, optionally adds it to parent, and calls `bind`, which
 * checks the root for null and casts it. No child lookups happen, so no missing-id error is
 * possible.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrerio.R;

public final class ViewHotelRoomPickerFormModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private ViewHotelRoomPickerFormModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRoomPickerFormModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then add below only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_hotel_room_picker_form_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRoomPickerFormModuleBinding bind(@NonNull View rootView) {
    // The only failure check in `bind` besides the cast, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and rootView are the same object; a root of any other type fails here with
    // `ClassCastException`.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new ViewHotelRoomPickerFormModuleBinding((LinearLayout) rootView, contentLayout);
  }
}
