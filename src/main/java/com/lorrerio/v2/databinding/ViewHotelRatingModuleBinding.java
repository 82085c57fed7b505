/*
 * Binds `view_hotel_rating_module` into a parent the caller supplies instead of a root of its own.
 * `inflate` always attaches the layout's views to parent and then binds parent itself, so
 * `getRoot` returns that parent, not a view made here. `bind` looks up the content layout, the
 * go-to-details button and the rating view by id, in that order, and throws `NullPointerException`
 * naming the first that is missing. Because the root is kept as a plain `View`, `bind` can take
 * any view that holds those three children.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.TripvisorRatingView;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewHotelRatingModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ThemedButton goToDetailsButton;

  @NonNull
  public final TripvisorRatingView ratingView;

  private ViewHotelRatingModuleBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ThemedButton goToDetailsButton,
      @NonNull TripvisorRatingView ratingView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goToDetailsButton = goToDetailsButton;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRatingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, not optional as in sibling bindings, because the layout's views
    // are added straight into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become parent's
    // children and the lookups in `bind` find them there.
    inflater.inflate(R.layout.view_hotel_rating_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelRatingModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order of checks decides the error: with content and goToDetails both missing, only content
      // is reported.
      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goToDetails;
      ThemedButton goToDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailsButton == null) {
        break missingId;
      }

      id = R.id.ratingView;
      TripvisorRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any `View` type, including the parent passed from
      // `inflate`.
      return new ViewHotelRatingModuleBinding(rootView, contentLayout, goToDetailsButton,
          ratingView);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
