/*
 * Wraps the about-property fragment layout, whose root must be a RelativeLayout, and exposes the
 * about-property screen view inside it. inflate builds the view without attaching, adds it to the
 * parent only when asked, and then calls bind. bind finds the screen by the id
 * view_hotel_details_about_property_screen and casts the root. No one-argument inflate is offered,
 * so callers always state the parent and the attach flag.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAboutPropertyScreenView;

public final class ViewHotelDetailsAboutPropertyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id view_hotel_details_about_property_screen, which does not match this field's
   * name.
   */
  @NonNull
  public final HotelDetailsAboutPropertyScreenView aboutPropertyScreen;

  private ViewHotelDetailsAboutPropertyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsAboutPropertyScreenView aboutPropertyScreen) {
    this.rootView = rootView;
    this.aboutPropertyScreen = aboutPropertyScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsAboutPropertyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a given parent supply layout params without attaching yet.
    View root = inflater.inflate(R.layout.view_hotel_details_about_property_fragment, parent, false);
    // With true, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsAboutPropertyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_hotel_details_about_property_screen;
      HotelDetailsAboutPropertyScreenView aboutPropertyScreen = ViewBindings.findChildViewById(rootView, id);
      if (aboutPropertyScreen == null) {
        break missingId;
      }

      // The lookup runs before this cast, so a missing child is reported even when the root is not
      // a RelativeLayout.
      return new ViewHotelDetailsAboutPropertyFragmentBinding((RelativeLayout) rootView, aboutPropertyScreen);
    }
    // Only one lookup exists, so this always reports the screen view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
