/*
 * Binds `view_hotel_rating_see_more`, whose top view is a `RelativeLayout` holding one required
 * button. `inflate` creates the tree detached, adds it to parent when attachToParent is true, and
 * passes the root to `bind`. `bind` finds the goToDetails button by id and returns a holder with
 * root and button, or throws `NullPointerException` naming the id when the button is absent.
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
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewHotelRatingSeeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemedButton goToDetailsButton;

  private ViewHotelRatingSeeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemedButton goToDetailsButton) {
    this.rootView = rootView;
    this.goToDetailsButton = goToDetailsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRatingSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while keeping
    // it unattached until the `addView` below.
    View root = inflater.inflate(R.layout.view_hotel_rating_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRatingSeeMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Only one child is checked, so the error path can only ever name goToDetails.
      id = R.id.goToDetails;
      ThemedButton goToDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailsButton == null) {
        break missingId;
      }

      // A root that is not a `RelativeLayout` makes this cast throw `ClassCastException` even when
      // the button was found.
      return new ViewHotelRatingSeeMoreBinding((RelativeLayout) rootView, goToDetailsButton);
    }
    // `getResourceName` resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
