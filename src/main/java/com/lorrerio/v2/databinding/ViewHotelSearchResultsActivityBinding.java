/*
 * Binds the hotel search results activity layout to typed fields. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up the one required child by id and
 * wraps it, with the root, in a binding object. A missing child stops construction with an
 * exception naming the absent id, so callers either get a non-null field or no binding at all.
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
import com.lorrerio.v2.presentation.hotels.searchresults.screen.HotelSearchResultsScreenView;

public final class ViewHotelSearchResultsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HotelSearchResultsScreenView screenView;

  private ViewHotelSearchResultsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HotelSearchResultsScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelSearchResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_search_results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchResultsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screenView;
      HotelSearchResultsScreenView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      return new ViewHotelSearchResultsActivityBinding((LinearLayout) rootView, screenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
