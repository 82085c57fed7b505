/*
 * Holds the check-in policies screen layout, a FrameLayout root, together with its required
 * policies module view. inflate inflates the layout without attaching it, adds it to parent when
 * attachToParent is true, then calls bind. bind looks the module up by ID and returns the binding,
 * or raises a NullPointerException naming the ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModuleView;

public final class ViewHotelDetailsCheckInPoliciesScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind takes this from the ID policies, which differs from the field name.
   */
  @NonNull
  public final CheckInPoliciesModuleView policiesModule;

  private ViewHotelDetailsCheckInPoliciesScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CheckInPoliciesModuleView policiesModule) {
    this.rootView = rootView;
    this.policiesModule = policiesModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsCheckInPoliciesScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_hotel_details_check_in_policies_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsCheckInPoliciesScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.policies;
      // This searches the views under rootView; a null result means the layout lacks the policies
      // view.
      CheckInPoliciesModuleView policies = ViewBindings.findChildViewById(rootView, id);
      if (policies == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ViewHotelDetailsCheckInPoliciesScreenBinding((FrameLayout) rootView, policies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
