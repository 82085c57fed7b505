/*
 * Binds the promoted deals module, whose views are inflated directly into the caller's parent.
 * inflate adds them under parent and then binds parent, so getRoot returns that parent. bind
 * requires both the deals list view and the error component to be present, or it throws a
 * NullPointerException naming the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.list.DealsListViewImpl;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

import java.util.Objects;

public final class ViewPromotedDealsModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DealsListViewImpl dealsListView;

  @NonNull
  public final ErrorViewImpl promotedDealsErrorComponent;

  private ViewPromotedDealsModuleBinding(@NonNull View rootView,
      @NonNull DealsListViewImpl dealsListView,
      @NonNull ErrorViewImpl promotedDealsErrorComponent) {
    this.rootView = rootView;
    this.dealsListView = dealsListView;
    this.promotedDealsErrorComponent = promotedDealsErrorComponent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotedDealsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the layout's views to parent.
    inflater.inflate(R.layout.view_promoted_deals_module, parent);
    // parent, not a newly created view, becomes the binding root, so the lookups search all of
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewPromotedDealsModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deals_list_view;
      DealsListViewImpl dealsListView = ViewBindings.findChildViewById(rootView, id);
      if (dealsListView == null) {
        break missingId;
      }

      id = R.id.promoted_deals_error_component;
      ErrorViewImpl promotedDealsErrorComponent = ViewBindings.findChildViewById(rootView, id);
      if (promotedDealsErrorComponent == null) {
        break missingId;
      }

      // No cast is applied, so the root stays a plain View of whatever type parent was.
      return new ViewPromotedDealsModuleBinding(rootView, dealsListView,
          promotedDealsErrorComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
