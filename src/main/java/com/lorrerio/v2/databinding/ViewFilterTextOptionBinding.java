/*
 * Holds typed references to the check box, name and count text, and description container of the
 * filter text option layout. inflate attaches the layout's views to the caller's parent and binds
 * that parent as root. bind looks up the four children in a fixed order and throws on the first
 * missing one, so every field of a returned instance is set.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Objects;

public final class ViewFilterTextOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkOption;

  @NonNull
  public final ThemedTextView count;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout filterDescriptionContainer;

  @NonNull
  public final ThemedTextView name;

  private ViewFilterTextOptionBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkOption, @NonNull ThemedTextView count,
      @NonNull LinearLayout filterDescriptionContainer, @NonNull ThemedTextView name) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.count = count;
    this.filterDescriptionContainer = filterDescriptionContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTextOptionBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported, for example R.id.name if only the
    // name view is absent.
    int id;
    missingId: {
      id = R.id.checkOption;
      MaterialCheckBox checkOption = ViewBindings.findChildViewById(rootView, id);
      if (checkOption == null) {
        break missingId;
      }

      id = R.id.count;
      ThemedTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.filterDescriptionContainer;
      LinearLayout filterDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.name;
      ThemedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewFilterTextOptionBinding(rootView, checkOption, count,
          filterDescriptionContainer, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; bind(parent) then finds the children among parent's
    // descendants.
    inflater.inflate(R.layout.view_filter_text_option, parent);
    return bind(parent);
  }
}
