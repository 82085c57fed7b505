/*
 * Binds a list module layout that is inflated into a caller's container, exposing an error view,
 * an options bar, a progress bar and two RecyclerViews as fields. inflate appends the layout's
 * views to the given parent and binds against that parent, so the parent becomes the binding's
 * root. bind checks the five children in order and throws, naming the first id it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewImpl;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewHotelSearchResultsListModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final ButtonBarViewImpl optionsBar;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView at its own id, separate from recyclerView; bind requires both ids to
   * resolve.
   */
  @NonNull
  public final RecyclerView recyclerViewSkeleton;

  /**
   * Two RecyclerView parameters sit next to each other. Swapping recyclerView and
   * recyclerViewSkeleton at the call in bind would compile and cross the two fields.
   */
  private ViewHotelSearchResultsListModuleBinding(@NonNull View rootView,
      @NonNull ErrorViewImpl errorView, @NonNull ButtonBarViewImpl optionsBar,
      @NonNull MaterialProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSkeleton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.optionsBar = optionsBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewSkeleton = recyclerViewSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchResultsListModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException labelled parent, before any inflation
    // starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the new views join the parent's
    // children and the parent is what bind then searches.
    inflater.inflate(R.layout.view_hotel_search_results_list_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelSearchResultsListModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorViewImpl errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.optionsBar;
      ButtonBarViewImpl optionsBar = ViewBindings.findChildViewById(rootView, id);
      if (optionsBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSkeleton;
      RecyclerView recyclerViewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSkeleton == null) {
        break missingId;
      }

      return new ViewHotelSearchResultsListModuleBinding(rootView, errorView, optionsBar,
          progressBar, recyclerView, recyclerViewSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
