/*
 * Binds a layout holding a single ComposeView that is merged into a parent the caller supplies, so
 * that parent becomes the binding's root. bind fails with the resource name of the composeView id
 * if that view is missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewMemberPricingModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeView;

  private ViewMemberPricingModuleBinding(@NonNull View rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberPricingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the merged layout has no root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, placing the ComposeView directly inside it.
    inflater.inflate(R.layout.view_member_pricing_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMemberPricingModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any container holding the composeView id can be
      // bound.
      return new ViewMemberPricingModuleBinding(rootView, composeView);
    }
    // The only break follows the composeView lookup, so this is always that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
