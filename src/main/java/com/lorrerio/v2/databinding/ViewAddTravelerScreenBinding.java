/*
 * Binds the add-traveler screen layout and exposes two module views, an AccessExpiredModuleView
 * and an AddTravelerModuleView. inflate adds the layout's views straight into a required parent
 * and then binds that parent. The caller's parent therefore becomes the root that getRoot returns.
 * bind checks both modules in order and throws on the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.AccessExpiredModuleView;
import com.lorrerio.v2.presentation.userzone.travelers.adding.module.travelerdetails.AddTravelerModuleView;

import java.util.Objects;

public final class ViewAddTravelerScreenBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final AccessExpiredModuleView accessExpiredModuleView;

  @NonNull public final AddTravelerModuleView addTravelerModuleView;

  private ViewAddTravelerScreenBinding(@NonNull final View rootView,
      @NonNull final AccessExpiredModuleView accessExpiredModuleView,
      @NonNull final AddTravelerModuleView addTravelerModuleView) {
    this.rootView = rootView;
    this.accessExpiredModuleView = accessExpiredModuleView;
    this.addTravelerModuleView = addTravelerModuleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTravelerScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The parent cannot be null because it serves as the binding's root. requireNonNull throws
    // with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // Since parent is non-null, this overload attaches the inflated views to it.
    inflater.inflate(R.layout.view_add_traveler_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddTravelerScreenBinding bind(@NonNull final View rootView) {
    // Lookups search everything under rootView. When rootView is a shared parent, the first view
    // carrying this id anywhere under it is the one bound.
    final AccessExpiredModuleView accessExpiredModuleView = ViewBindings.findChildViewById(rootView, R.id.accessExpiredModuleView);
    if (accessExpiredModuleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.accessExpiredModuleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Checked second, so if both modules are missing only accessExpiredModuleView is named in the
    // exception.
    final AddTravelerModuleView addTravelerModuleView = ViewBindings.findChildViewById(rootView, R.id.addTravelerModuleView);
    if (addTravelerModuleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.addTravelerModuleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No cast is applied, so any View type is accepted as the root here.
    return new ViewAddTravelerScreenBinding(rootView, accessExpiredModuleView, addTravelerModuleView);
  }
}
