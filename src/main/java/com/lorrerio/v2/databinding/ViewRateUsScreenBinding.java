/*
 * Binds the rate-us screen layout: a LinearLayout root that contains the rate-us module view. Both
 * inflate forms end in bind, which fails with a NullPointerException naming the module's id if the
 * module is absent.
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
import com.lorrerio.v2.presentation.shared.rateus.module.RateUsModuleView;

public final class ViewRateUsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RateUsModuleView rateUsModule;

  private ViewRateUsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RateUsModuleView rateUsModule) {
    this.rootView = rootView;
    this.rateUsModule = rateUsModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateUsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout params are not taken from a parent, and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateUsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it is added to parent only by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rate_us_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateUsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so when it fails, the error always names rate_us_module.
      id = R.id.rate_us_module;
      RateUsModuleView rateUsModule = ViewBindings.findChildViewById(rootView, id);
      if (rateUsModule == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRateUsScreenBinding((LinearLayout) rootView, rateUsModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
