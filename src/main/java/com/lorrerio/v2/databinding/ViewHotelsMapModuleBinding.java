/*
 * Binds the hotels map module layout: a map view, an options bar, a selected-hotel view and a
 * progress layer with its bar. inflate adds the layout's views directly into the caller's parent
 * and binds against that parent, which then serves as the root. bind resolves the five children in
 * a fixed order and returns a binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewImpl;
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapItem;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewHotelsMapModuleBinding implements ViewBinding {
  /**
   * When built through inflate, this is the same object as the parent handed in; callers of bind
   * supply it directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonBarViewImpl optionsBar;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View progressLayer;

  @NonNull
  public final HotelsMapItem selectedHotel;

  @NonNull
  public final UniversalMapView universalMapView;

  private ViewHotelsMapModuleBinding(@NonNull View rootView,
      @NonNull ButtonBarViewImpl optionsBar, @NonNull MaterialProgressBar progressBar,
      @NonNull View progressLayer, @NonNull HotelsMapItem selectedHotel,
      @NonNull UniversalMapView universalMapView) {
    this.rootView = rootView;
    this.optionsBar = optionsBar;
    this.progressBar = progressBar;
    this.progressLayer = progressLayer;
    this.selectedHotel = selectedHotel;
    this.universalMapView = universalMapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelsMapModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, since the children are
    // attached to it and looked up under it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so no separate addView step is needed here.
    inflater.inflate(R.layout.view_hotels_map_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelsMapModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    // The order is optionsBar, progressBar, progressLayer, selectedHotel, universalMapView. For
    // example, a layout lacking both progressLayer and universalMapView reports progressLayer, and
    // the last two lookups never run.
    missingId: {
      ButtonBarViewImpl optionsBar = ViewBindings.findChildViewById(rootView, R.id.optionsBar);
      if (optionsBar == null) {
        id = R.id.optionsBar;
        break missingId;
      }
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      View progressLayer = ViewBindings.findChildViewById(rootView, R.id.progressLayer);
      if (progressLayer == null) {
        id = R.id.progressLayer;
        break missingId;
      }
      HotelsMapItem selectedHotel = ViewBindings.findChildViewById(rootView, R.id.selectedHotel);
      if (selectedHotel == null) {
        id = R.id.selectedHotel;
        break missingId;
      }
      UniversalMapView universalMapView = ViewBindings.findChildViewById(rootView, R.id.universalMapView);
      if (universalMapView == null) {
        id = R.id.universalMapView;
        break missingId;
      }
      // Reached only when all five lookups returned non-null views.
      return new ViewHotelsMapModuleBinding(rootView, optionsBar, progressBar, progressLayer,
          selectedHotel, universalMapView);
    }
    // Reached only via a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
