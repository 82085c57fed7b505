/*
 * Holds typed references to the check box, two text views and image of the filter image option
 * layout, so callers reach them without repeated lookups. inflate attaches the layout's views
 * directly to the given parent and then calls bind on that parent, so the parent itself becomes
 * the root. bind looks up each required child in a fixed order. It either returns a fully filled
 * instance or throws, naming the first ID it could not find.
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
import com.lorrerio.v2.widget.ThemedTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Objects;

public final class ViewFilterImageOptionBinding implements ViewBinding {
  /**
   * Root passed to bind; for inflate this is the caller's parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkOption;

  @NonNull
  public final ThemedTextView count;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ImageView icon;

  private ViewFilterImageOptionBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkOption, @NonNull ThemedTextView count,
      @NonNull ThemedTextView description, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.count = count;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterImageOptionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names exactly the view that was missing.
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

      id = R.id.description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewFilterImageOptionBinding(rootView, checkOption, count, description, icon);
    }
    // Turns the numeric ID into its resource name, such as package:id/count, so the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent, so a null parent cannot work; fail early with its name.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_filter_image_option, parent);
    return bind(parent);
  }
}
