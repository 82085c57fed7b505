/*
 * Binds the important information fragment layout, a RelativeLayout root with one required screen
 * view, to a typed holder. inflate builds the tree, adds it to parent only when attachToParent is
 * true, then passes it to bind. bind locates the screen view by ID and constructs the binding, or
 * throws a NullPointerException with the missing ID's resource name.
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
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsImportantInformationsScreenView;

public final class ViewHotelDetailsImportantInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the ID view_hotel_details_important_informations_screen; the ID and the view type
   * spell it "informations", unlike the layout name.
   */
  @NonNull
  public final HotelDetailsImportantInformationsScreenView screenView;

  private ViewHotelDetailsImportantInformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelDetailsImportantInformationsScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsImportantInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit it. The false flag leaves the
    // add step to the branch below.
    View root = inflater.inflate(R.layout.view_hotel_details_important_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDetailsImportantInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.view_hotel_details_important_informations_screen;
      HotelDetailsImportantInformationsScreenView view_hotel_details_important_informations_screen = ViewBindings.findChildViewById(rootView, id);
      if (view_hotel_details_important_informations_screen == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHotelDetailsImportantInformationFragmentBinding((RelativeLayout) rootView,
          view_hotel_details_important_informations_screen);
    }
    // The message carries the resource name of the ID held in id when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
