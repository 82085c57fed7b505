/*
 * Holds typed references to the option item layout, whose root is a ConstraintLayout with two text
 * views and an icon. inflate builds a detached root, attaches it to parent only when asked, and
 * then binds that root rather than parent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewHotelOptionItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied view; a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  private ViewHotelOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalDescription, @NonNull TextView description,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalDescription;
      TextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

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

      // The cast happens only after all three children are found, so a wrongly typed root that has
      // the right children still fails here rather than at the lookups.
      return new ViewHotelOptionItemBinding((ConstraintLayout) rootView, additionalDescription,
          description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHotelOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is false, the caller must add root itself.
    View root = inflater.inflate(R.layout.view_hotel_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
