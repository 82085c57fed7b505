/*
 * Binds the hotel-variants activity layout, a RelativeLayout root holding one
 * HotelVariantsScreenView. Both inflate overloads end in bind, which can also be called on a view
 * the caller already has. bind either returns a binding holding that child or throws with the
 * child id's resource name.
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
import com.lorrerio.v2.presentation.hotels.variants.screen.HotelVariantsScreenView;

public final class ViewHotelVariantsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HotelVariantsScreenView variantsScreen;

  private ViewHotelVariantsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HotelVariantsScreenView variantsScreen) {
    this.rootView = rootView;
    this.variantsScreen = variantsScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelVariantsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false still gives root layout params suited to parent, while
    // attaching is done by hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_variants_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelVariantsActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      HotelVariantsScreenView variantsScreen = ViewBindings.findChildViewById(rootView, R.id.view_hotel_variants_screen);
      if (variantsScreen == null) {
        id = R.id.view_hotel_variants_screen;
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ViewHotelVariantsActivityBinding((RelativeLayout) rootView, variantsScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
