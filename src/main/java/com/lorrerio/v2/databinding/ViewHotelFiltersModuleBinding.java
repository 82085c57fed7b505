/*
 * Holds typed references to the eight views of the hotel filters module layout. inflate places
 * that layout's content into a caller's parent and passes the parent to bind, which finds each
 * view by ID and throws on the first one missing. The constructor runs only once all eight are
 * found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewHotelFiltersModuleBinding implements ViewBinding {
  /**
   * Set to the parent when the binding is built through inflate, so getRoot returns the caller's
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedButton clearAllFiltersButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final ThemedTextView filtersSummary;

  /**
   * The view carrying R.id.progressBar must be a MaterialProgressBar; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout summaryWrapper;

  @NonNull
  public final ThemedTextView title;

  private ViewHotelFiltersModuleBinding(@NonNull View rootView,
      @NonNull ThemedButton clearAllFiltersButton, @NonNull ImageView close,
      @NonNull LinearLayout filtersContainer, @NonNull ThemedTextView filtersSummary,
      @NonNull MaterialProgressBar progressBar, @NonNull View separator,
      @NonNull ConstraintLayout summaryWrapper, @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.clearAllFiltersButton = clearAllFiltersButton;
    this.close = close;
    this.filtersContainer = filtersContainer;
    this.filtersSummary = filtersSummary;
    this.progressBar = progressBar;
    this.separator = separator;
    this.summaryWrapper = summaryWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in field order, keeping the current ID in id; the first null lookup breaks
   * out to the error path. For example, if close is absent, clearAllFiltersButton is found first,
   * then id is R.id.close when the break happens, and the message names close.
   */
  @NonNull
  public static ViewHotelFiltersModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearAllFiltersButton;
      ThemedButton clearAllFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFiltersButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filtersSummary;
      ThemedTextView filtersSummary = ViewBindings.findChildViewById(rootView, id);
      if (filtersSummary == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summaryWrapper;
      ConstraintLayout summaryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (summaryWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which keeps the @NonNull fields
      // valid.
      return new ViewHotelFiltersModuleBinding(rootView, clearAllFiltersButton, close,
          filtersContainer, filtersSummary, progressBar, separator, summaryWrapper, title);
    }
    // Converts the numeric ID into its resource name, so the exception reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates into parent and binds parent itself; Objects.requireNonNull stops a null parent
   * before inflation begins.
   */
  @NonNull
  public static ViewHotelFiltersModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_hotel_filters_module, parent);
    return bind(parent);
  }
}
