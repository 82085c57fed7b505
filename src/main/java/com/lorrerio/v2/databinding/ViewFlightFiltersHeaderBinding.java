/*
 * Binds the flight filters header: a clear-all button, a close icon, a separator, a summary view
 * and a title. inflate adds the layout's views into the caller's parent and binds parent as the
 * root, so getRoot returns that container. bind looks up the five children in a fixed order. It
 * returns a binding only when all are found; otherwise it throws, naming the first id missing.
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
import com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters.FiltersSummaryDescriptionView;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightFiltersHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedButton clearAllFiltersButton;

  /**
   * A plain ImageView, so any click handling has to be attached by the caller.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final View separator;

  @NonNull
  public final FiltersSummaryDescriptionView summaryView;

  @NonNull
  public final ThemedTextView title;

  private ViewFlightFiltersHeaderBinding(@NonNull View rootView,
      @NonNull ThemedButton clearAllFiltersButton, @NonNull ImageView close,
      @NonNull View separator, @NonNull FiltersSummaryDescriptionView summaryView,
      @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.clearAllFiltersButton = clearAllFiltersButton;
    this.close = close;
    this.separator = separator;
    this.summaryView = summaryView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightFiltersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so this check throws before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, because this inflate call gets a non-null root.
    inflater.inflate(R.layout.view_flight_filters_header, parent);
    // Binds parent itself, so all lookups search the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewFlightFiltersHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup exits this block with id set to that view's id. For example, a header
    // missing R.id.separator passes the first two lookups and stops with id equal to
    // R.id.separator.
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summaryView;
      FiltersSummaryDescriptionView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ViewFlightFiltersHeaderBinding(rootView, clearAllFiltersButton, close, separator,
          summaryView, title);
    }
    // Names only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
