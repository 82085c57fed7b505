/*
 * Binds the rate-us activity layout: a LinearLayout root holding the rate-us screen view. The
 * one-argument inflate suits callers with no parent. The three-argument form can attach the root
 * to a given parent, and bind works on a root inflated elsewhere.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.rateus.screen.RateUsScreenView;

public final class ViewRateUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RateUsScreenView rateUsScreen;

  private ViewRateUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RateUsScreenView rateUsScreen) {
    this.rootView = rootView;
    this.rateUsScreen = rateUsScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any parent and nothing is
    // attached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so attaching happens only through the addView
    // below. That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_rate_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateUsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is rateUsScreen, but the id searched is view_rate_us_screen. A missing view is
      // reported under that id's resource name.
      id = R.id.view_rate_us_screen;
      RateUsScreenView rateUsScreen = ViewBindings.findChildViewById(rootView, id);
      if (rateUsScreen == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ViewRateUsActivityBinding((LinearLayout) rootView, rateUsScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
