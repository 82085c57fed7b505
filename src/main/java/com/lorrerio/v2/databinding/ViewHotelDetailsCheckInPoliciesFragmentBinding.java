/*
 * Binds the check-in policies fragment layout, a RelativeLayout root with one required screen
 * view, to a typed holder. inflate creates the view tree, optionally attaches it to parent, and
 * passes it to bind. bind finds the screen view by ID, wraps it with the root, or throws a
 * NullPointerException naming the absent ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsCheckInPoliciesScreenView;

public final class ViewHotelDetailsCheckInPoliciesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the ID view_hotel_details_check_in_policies_screen, found under the root in bind.
   */
  @NonNull
  public final HotelDetailsCheckInPoliciesScreenView screenView;

  private ViewHotelDetailsCheckInPoliciesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsCheckInPoliciesScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsCheckInPoliciesFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params that match parent,
    // while leaving the choice of adding it to the caller.
    View root = inflater.inflate(R.layout.view_hotel_details_check_in_policies_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsCheckInPoliciesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so only a failed lookup reaches the
    // exception below.
    missingId: {
      id = R.id.view_hotel_details_check_in_policies_screen;
      HotelDetailsCheckInPoliciesScreenView view_hotel_details_check_in_policies_screen = ViewBindings.findChildViewById(rootView, id);
      if (view_hotel_details_check_in_policies_screen == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, or the cast throws ClassCastException.
      return new ViewHotelDetailsCheckInPoliciesFragmentBinding((RelativeLayout) rootView,
          view_hotel_details_check_in_policies_screen);
    }
    // id still holds the ID whose lookup failed, so the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
