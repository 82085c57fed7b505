/*
 * Binds the add-traveler activity layout, whose root is a ConstraintLayout, and exposes its
 * AddTravelerScreenView. The inflate overloads inflate the layout, attach it only when asked, and
 * pass the root to bind. bind finds the screen view and fails fast if it is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.travelers.adding.screen.AddTravelerScreenView;

public final class ViewAddTravelerActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AddTravelerScreenView addTravelerScreenView;

  private ViewAddTravelerActivityBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AddTravelerScreenView addTravelerScreenView) {
    this.rootView = rootView;
    this.addTravelerScreenView = addTravelerScreenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTravelerActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with no parent, so the XML root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddTravelerActivityBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // adding the view yet. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.view_add_traveler_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ViewAddTravelerActivityBinding bind(@NonNull final View rootView) {
    final AddTravelerScreenView addTravelerScreenView = ViewBindings.findChildViewById(rootView, R.id.addTravelerScreenView);
    if (addTravelerScreenView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.addTravelerScreenView);
      // The message carries the missing view's full resource name, so a layout edit that drops or
      // renames the id shows up at bind time.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewAddTravelerActivityBinding((ConstraintLayout)rootView, addTravelerScreenView);
  }
}
