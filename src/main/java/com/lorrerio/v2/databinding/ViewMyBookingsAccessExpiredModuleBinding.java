/*
 * Gives typed access to the ten required views of the view_my_bookings_access_expired_module
 * layout: buttons, themed text labels, an image, a constraint Group, a shadow view and a nested
 * ConstraintLayout. inflate adds the layout into an existing parent and binds against that parent,
 * so the parent becomes this binding's root. bind can also be called directly on any view that
 * already holds these children. It checks the IDs one by one in a fixed sequence and throws on the
 * first absent one, so a binding that exists always has every field non-null.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewMyBookingsAccessExpiredModuleBinding implements ViewBinding {
  /**
   * Plain View because the root is the parent passed in, and this binding places no limit on that
   * parent's class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedButton checkBookingStatusButton;

  @NonNull
  public final ThemedTextView checkInLabel;

  @NonNull
  public final ThemedTextView errorCompText;

  @NonNull
  public final ThemedTextView errorCompTitle;

  @NonNull
  public final ImageView errorComponentImage;

  @NonNull
  public final ThemedButton loginAction;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references, so toggling this field can hide several of the other fields at
   * once.
   */
  @NonNull
  public final Group myTrips;

  @NonNull
  public final ThemedTextView orLabel;

  /**
   * Bound only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  /**
   * The resource ID is literally "view"; it is a ConstraintLayout found among the root's
   * descendants and is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout view;

  private ViewMyBookingsAccessExpiredModuleBinding(@NonNull View rootView,
      @NonNull ThemedButton checkBookingStatusButton, @NonNull ThemedTextView checkInLabel,
      @NonNull ThemedTextView errorCompText, @NonNull ThemedTextView errorCompTitle,
      @NonNull ImageView errorComponentImage, @NonNull ThemedButton loginAction,
      @NonNull Group myTrips, @NonNull ThemedTextView orLabel, @NonNull View toolbarShadow,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.checkBookingStatusButton = checkBookingStatusButton;
    this.checkInLabel = checkInLabel;
    this.errorCompText = errorCompText;
    this.errorCompTitle = errorCompTitle;
    this.errorComponentImage = errorComponentImage;
    this.loginAction = loginAction;
    this.myTrips = myTrips;
    this.orLabel = orLabel;
    this.toolbarShadow = toolbarShadow;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyBookingsAccessExpiredModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the layout's content is
    // added into parent and parent is what bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_my_bookings_access_expired_module, parent);
    // A child that was already in parent and carries one of these IDs is found before the freshly
    // inflated views, because the search walks parent's children in order.
    return bind(parent);
  }

  @NonNull
  public static ViewMyBookingsAccessExpiredModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBookingStatusButton;
      ThemedButton checkBookingStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (checkBookingStatusButton == null) {
        break missingId;
      }

      id = R.id.checkInLabel;
      ThemedTextView checkInLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabel == null) {
        break missingId;
      }

      // Several of these resource IDs are snake_case while the fields are camelCase, so a failure
      // message shows names such as error_comp_text, not errorCompText.
      id = R.id.error_comp_text;
      ThemedTextView errorCompText = ViewBindings.findChildViewById(rootView, id);
      if (errorCompText == null) {
        break missingId;
      }

      id = R.id.error_comp_title;
      ThemedTextView errorCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorCompTitle == null) {
        break missingId;
      }

      id = R.id.error_component_image;
      ImageView errorComponentImage = ViewBindings.findChildViewById(rootView, id);
      if (errorComponentImage == null) {
        break missingId;
      }

      id = R.id.loginAction;
      ThemedButton loginAction = ViewBindings.findChildViewById(rootView, id);
      if (loginAction == null) {
        break missingId;
      }

      id = R.id.myTrips;
      Group myTrips = ViewBindings.findChildViewById(rootView, id);
      if (myTrips == null) {
        break missingId;
      }

      id = R.id.orLabel;
      ThemedTextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewMyBookingsAccessExpiredModuleBinding(rootView, checkBookingStatusButton,
          checkInLabel, errorCompText, errorCompTitle, errorComponentImage, loginAction, myTrips,
          orLabel, toolbarShadow, view);
    }
    // The ID is resolved to its resource name so the message reads like "package:id/orLabel"
    // instead of a bare integer. Only the first missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
