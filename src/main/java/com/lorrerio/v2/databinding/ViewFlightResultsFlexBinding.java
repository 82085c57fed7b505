/*
 * Binds the flight results flex layout, a LinearLayout root holding a ComposeView. inflate builds
 * a standalone root and adds it to parent only when attachToParent is true. bind requires only
 * flexComposeView under the root and exposes the root a second time as flexContainer.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewFlightResultsFlexBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ComposeView flexComposeView;

  /**
   * Refers to the same object as rootView.
   */
  public final LinearLayout flexContainer;

  private ViewFlightResultsFlexBinding(LinearLayout rootView, ComposeView flexComposeView,
      LinearLayout flexContainer) {
    this.rootView = rootView;
    this.flexComposeView = flexComposeView;
    this.flexContainer = flexContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightResultsFlexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without adding the view; addView
    // below does that only on request.
    View root = inflater.inflate(R.layout.view_flight_results_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightResultsFlexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexComposeView;
      ComposeView flexComposeView = ViewBindings.findChildViewById(rootView, id);
      if (flexComposeView == null) {
        break missingId;
      }

      // Done after flexComposeView is found, so a missing ComposeView is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout flexContainer = (LinearLayout) rootView;

      return new ViewFlightResultsFlexBinding((LinearLayout) rootView, flexComposeView,
          flexContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
