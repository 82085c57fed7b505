/*
 * Binds one places filter-type item row. bind finds the clear-filter text, the subtitle, the
 * quantity description, the arrow icon, the clear label and the title among the root's
 * descendants, and keeps them with the ConstraintLayout root. The root itself is exposed twice:
 * through getRoot and as the container field. inflate builds the row and delegates to bind, so a
 * binding exists only when all six looked-up views were found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewPlacesFilterTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedTextView clearFilter;

  @NonNull
  public final ThemedTextView dealFilterSubtitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ThemedTextView quantityDescription;

  @NonNull
  public final ImageView suggestedDealsFilterTypeArrow;

  @NonNull
  public final ThemedTextView suggestedDealsFilterTypeClear;

  @NonNull
  public final ThemedTextView title;

  private ViewPlacesFilterTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedTextView clearFilter, @NonNull ThemedTextView dealFilterSubtitle,
      @NonNull ConstraintLayout container, @NonNull ThemedTextView quantityDescription,
      @NonNull ImageView suggestedDealsFilterTypeArrow,
      @NonNull ThemedTextView suggestedDealsFilterTypeClear, @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.dealFilterSubtitle = dealFilterSubtitle;
    this.container = container;
    this.quantityDescription = quantityDescription;
    this.suggestedDealsFilterTypeArrow = suggestedDealsFilterTypeArrow;
    this.suggestedDealsFilterTypeClear = suggestedDealsFilterTypeClear;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlacesFilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built by parent without
    // adding it. The manual addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_places_filter_type_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlacesFilterTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs inside this labeled block. A missing view breaks out with id still holding
    // that view's resource id, which skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.clearFilter;
      ThemedTextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.dealFilterSubtitle;
      ThemedTextView dealFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dealFilterSubtitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself. The container,
      // which is the root view, is therefore taken by a cast and not looked up, so this step
      // cannot report a missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.quantityDescription;
      ThemedTextView quantityDescription = ViewBindings.findChildViewById(rootView, id);
      if (quantityDescription == null) {
        break missingId;
      }

      id = R.id.suggested_deals_filter_type_arrow;
      ImageView suggestedDealsFilterTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (suggestedDealsFilterTypeArrow == null) {
        break missingId;
      }

      id = R.id.suggested_deals_filter_type_clear;
      ThemedTextView suggestedDealsFilterTypeClear = ViewBindings.findChildViewById(rootView, id);
      if (suggestedDealsFilterTypeClear == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts give the same object, so
      // container and getRoot() always return the same view.
      return new ViewPlacesFilterTypeItemBinding((ConstraintLayout) rootView, clearFilter,
          dealFilterSubtitle, container, quantityDescription, suggestedDealsFilterTypeArrow,
          suggestedDealsFilterTypeClear, title);
    }
    // The first id that was not found is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
