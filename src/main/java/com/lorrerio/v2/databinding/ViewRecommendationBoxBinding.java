/*
 * Binds a recommendation box whose views are inflated straight into the caller's parent. inflate
 * adds them under parent and then binds parent, so getRoot returns the caller's container. bind
 * requires the description text, the icon and the layout container to be present among the root's
 * descendants.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewRecommendationBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutContainer;

  private ViewRecommendationBoxBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the layout has to be placed inside
    // an existing parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this overload attaches the inflated views to parent.
    inflater.inflate(R.layout.view_recommendation_box, parent);
    // Binding parent makes it the root, so lookups search all of parent's children, not only those
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewRecommendationBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as long as all three ids
      // are found beneath it.
      return new ViewRecommendationBoxBinding(rootView, description, icon, layoutContainer);
    }
    // The first id not found is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
