/*
 * Binds view_variants_details_module, inflated into a supplied parent that then serves as the
 * root. It exposes a FrameLayout close container and a VariantView. inflate adds the content to
 * the parent and binds on it, and bind throws naming the first of the two ids it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.view.VariantView;

public final class ViewVariantsDetailsModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under the id close, not an id named after this field.
   */
  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final VariantView variantView;

  private ViewVariantsDetailsModuleBinding(@NonNull View rootView,
      @NonNull FrameLayout closeContainer, @NonNull VariantView variantView) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.variantView = variantView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantsDetailsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, since the annotation does not reject null; it throws with the
    // message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_variants_details_module, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVariantsDetailsModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, R.id.close);
      if (closeContainer == null) {
        id = R.id.close;
        break missingId;
      }
      VariantView variantView = ViewBindings.findChildViewById(rootView, R.id.variantView);
      if (variantView == null) {
        id = R.id.variantView;
        break missingId;
      }
      // Returned only when both close and variantView exist; the root is not cast to any layout
      // type.
      return new ViewVariantsDetailsModuleBinding((View) rootView, closeContainer, variantView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
