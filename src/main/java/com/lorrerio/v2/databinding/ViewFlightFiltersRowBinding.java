/*
 * Binds the arrow icon, title and subtitle of the flight filters row layout to typed fields.
 * inflate adds the layout's views straight into the given parent and binds that parent, so the
 * parent becomes the root. bind throws, naming the first ID it fails to find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewFlightFiltersRowBinding implements ViewBinding {
  /**
   * Typed as plain View because, through inflate, this is the caller's parent rather than a view
   * defined by the layout.
   */
  private final View rootView;

  public final ImageView arrow;

  public final ThemedTextView subtitleView;

  public final ThemedTextView titleView;

  private ViewFlightFiltersRowBinding(View rootView, ImageView arrow,
      ThemedTextView subtitleView, ThemedTextView titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFiltersRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent at once; this binding has no way to inflate them detached.
    inflater.inflate(R.layout.view_flight_filters_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFiltersRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order arrow, subtitleView, titleView decides which ID the error names when
    // several are absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      ThemedTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      ThemedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewFlightFiltersRowBinding(rootView, arrow, subtitleView, titleView);
    }
    // Only reached after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
