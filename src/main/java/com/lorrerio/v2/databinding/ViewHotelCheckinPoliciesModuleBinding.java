/*
 * Exposes a single LinearLayout, named container, found beneath a caller-supplied parent. inflate
 * adds the view_hotel_checkin_policies_module contents into the parent and binds the parent, so
 * the binding's root is that parent. bind throws when the container id is absent.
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

import java.util.Objects;

public final class ViewHotelCheckinPoliciesModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only the container is exposed here, so any further views inside the layout are reached through
   * it.
   */
  @NonNull
  public final LinearLayout container;

  private ViewHotelCheckinPoliciesModuleBinding(@NonNull View rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelCheckinPoliciesModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent fails at once with the message parent.
    Objects.requireNonNull(root, "parent");
    // Contents are attached to root immediately; the returned view is ignored.
    inflater.inflate(R.layout.view_hotel_checkin_policies_module, root);
    // Searches the parent, which after inflation holds the container.
    return bind(root);
  }

  @NonNull
  public static ViewHotelCheckinPoliciesModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // If a view with this id exists but is not a LinearLayout, the implicit cast throws
      // ClassCastException here.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ViewHotelCheckinPoliciesModuleBinding(rootView, container);
    }
    // Only one id is checked, so the message always names container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
