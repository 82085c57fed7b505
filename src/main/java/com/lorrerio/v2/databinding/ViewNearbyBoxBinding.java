/*
 * Exposes the badge, container and title of the view_nearby_box layout as typed fields. inflate
 * places the layout's content into a required parent and binds against that parent, so getRoot
 * returns the parent itself.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.BadgeView;

import java.util.Objects;

public final class ViewNearbyBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private ViewNearbyBoxBinding(@NonNull View rootView, @NonNull BadgeView badge,
      @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because the layout's
    // content is added directly into parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_nearby_box, parent);
    // bind walks parent's children in order, so if parent already held a view with ID badge,
    // container or title, that older view is bound instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewNearbyBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; no cast is needed because the root is kept
      // as a plain View.
      return new ViewNearbyBoxBinding(rootView, badge, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
