/*
 * Binds the flight results ad layout, whose LinearLayout root holds an AdMobAdModuleView. inflate
 * creates a standalone root and attaches it to parent only on request. bind needs just adView
 * beneath that root and reuses the root itself as adContainer.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.admob.dashboard.module.AdMobAdModuleView;

public final class ViewFlightResultsAdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AdMobAdModuleView adView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  public final LinearLayout adContainer;

  private ViewFlightResultsAdBinding(LinearLayout rootView, AdMobAdModuleView adView,
      LinearLayout adContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightResultsAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters; the view is
    // added below only when the caller asks.
    View root = inflater.inflate(R.layout.view_flight_results_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightResultsAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdMobAdModuleView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root throws ClassCastException,
      // outside the missing-ID handling.
      LinearLayout adContainer = (LinearLayout) rootView;

      return new ViewFlightResultsAdBinding((LinearLayout) rootView, adView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
