/*
 * Wraps the about-property screen layout, whose root must be a FrameLayout, and exposes its
 * about-property module view. inflate builds the view without attaching it, adds it to the parent
 * only on request, then calls bind. bind finds the module under the short id about and casts the
 * root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModuleView;

public final class ViewHotelDetailsAboutPropertyScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id about, not from an id named after this field.
   */
  @NonNull
  public final AboutPropertyModuleView aboutPropertyModule;

  private ViewHotelDetailsAboutPropertyScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AboutPropertyModuleView aboutPropertyModule) {
    this.rootView = rootView;
    this.aboutPropertyModule = aboutPropertyModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsAboutPropertyScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.view_hotel_details_about_property_screen, parent, false);
    // Passing true with a null parent would call addView on null, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsAboutPropertyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about;
      AboutPropertyModuleView aboutPropertyModule = ViewBindings.findChildViewById(rootView, id);
      if (aboutPropertyModule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after the child was already
      // found.
      return new ViewHotelDetailsAboutPropertyScreenBinding((FrameLayout) rootView, aboutPropertyModule);
    }
    // The single lookup means this always reports the about id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
