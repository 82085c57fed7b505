/*
 * Binds a property section list by finding one LinearLayout container below a root view. inflate
 * adds the layout's views straight into parent and then binds against parent, so the binding's
 * root is that existing parent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewAboutPropertyModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sectionsContainer;

  private ViewAboutPropertyModuleBinding(@NonNull View rootView,
      @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is never cast, so any View works as long as a sectionsContainer descendant exists.
   * Otherwise the thrown NullPointerException names that id.
   */
  @NonNull
  public static ViewAboutPropertyModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      return new ViewAboutPropertyModuleBinding(rootView, sectionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAboutPropertyModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early on a null parent, because the next two calls inflate into it and bind on it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_about_property_module, parent);
    // The search covers all of parent's children, including views that were there before this
    // inflate.
    return ViewAboutPropertyModuleBinding.bind(parent);
  }
}
