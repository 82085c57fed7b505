/*
 * Holds the separator, item container and title of the travel requirements module. inflate puts
 * the layout content into the non-null parent and binds against it, so the parent becomes the
 * root. bind looks up the three ids in order and throws, naming the first one absent.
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
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewTravelRequirementsModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from the module separator id, although the field is called cell.
   */
  @NonNull
  public final View cell;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ThemedTextView title;

  private ViewTravelRequirementsModuleBinding(@NonNull View rootView, @NonNull View cell,
      @NonNull LinearLayout itemContainer, @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.cell = cell;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelRequirementsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_travel_requirements_module, parent);
    // Content goes into parent, and parent is then bound as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewTravelRequirementsModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travel_requirement_module_separator;
      View cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      // Typed as LinearLayout; a view of another type under this id throws ClassCastException at
      // the assignment.
      id = R.id.travel_requirements_module_item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.travel_requirements_module_title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTravelRequirementsModuleBinding(rootView, cell, itemContainer, title);
    }
    // The failed id is reported by resource name, for example a package:id/entry string for the
    // title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
