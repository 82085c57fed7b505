/*
 * Binds the variants module layout: an error view, an options button bar and a recycler view.
 * inflate adds the layout's views under a caller-supplied parent and then binds that parent, so
 * the parent itself becomes the root returned by getRoot. bind looks up each child by id in a
 * fixed order and either returns a binding holding all three or throws at the first lookup that
 * fails.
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

public final class ViewVariantsModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final ButtonBarViewImpl optionsBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewVariantsModuleBinding(@NonNull View rootView, @NonNull ErrorViewImpl errorView,
      @NonNull ButtonBarViewImpl optionsBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.optionsBar = optionsBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantsModuleBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewVariantsModuleBinding(rootView, errorView, optionsBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewVariantsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why parent, not a
    // returned view, is handed to bind.
    inflater.inflate(R.layout.view_variants_module, parent);
    return ViewVariantsModuleBinding.bind(parent);
  }
}
