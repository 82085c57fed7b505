/*
 * Wraps the view_travelers_activity layout, whose root is a ConstraintLayout holding a
 * TravelersScreenView, in a typed holder. Both inflate overloads create the layout and pass its
 * root to bind. bind looks the child up once and fails at once if it is absent, so callers read a
 * field instead of searching the tree.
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
import com.lorrerio.v2.presentation.userzone.travelers.list.screen.TravelersScreenView;

public final class ViewTravelersActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TravelersScreenView travelersScreenView;

  private ViewTravelersActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TravelersScreenView travelersScreenView) {
    this.rootView = rootView;
    this.travelersScreenView = travelersScreenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; passing true here would call addView on a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so bind always
    // receives the inflated root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_travelers_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelersActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      TravelersScreenView travelersScreenView = ViewBindings.findChildViewById(rootView, R.id.travelersScreenView);
      if (travelersScreenView == null) {
        id = R.id.travelersScreenView;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewTravelersActivityBinding((ConstraintLayout) rootView, travelersScreenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
