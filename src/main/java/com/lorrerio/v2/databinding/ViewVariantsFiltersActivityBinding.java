/*
 * Binds view_variants_filters_activity, whose RelativeLayout root holds a single
 * VariantsFiltersScreenView. The one-argument inflate delegates with no parent and no attachment.
 * The three-argument form inflates detached, optionally attaches, and passes the root to bind,
 * which throws if the screen view is missing.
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
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreenView;

public final class ViewVariantsFiltersActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VariantsFiltersScreenView variantsFiltersScreenView;

  private ViewVariantsFiltersActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull VariantsFiltersScreenView variantsFiltersScreenView) {
    this.rootView = rootView;
    this.variantsFiltersScreenView = variantsFiltersScreenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantsFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent paired with false is the only valid combination here, since true would make
    // the delegate call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantsFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_variants_filters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantsFiltersActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The screen view is found under the id view_variants_filters_screen, the same name the
      // screen binding uses for its layout, not this field's name.
      VariantsFiltersScreenView variantsFiltersScreenView = ViewBindings.findChildViewById(rootView, R.id.view_variants_filters_screen);
      if (variantsFiltersScreenView == null) {
        id = R.id.view_variants_filters_screen;
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ViewVariantsFiltersActivityBinding((RelativeLayout) rootView,
          variantsFiltersScreenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
