/*
 * Gives typed access to the single description text view of the filter text description layout.
 * inflate attaches the layout's views to the caller's parent and binds that parent as the root.
 * bind returns an instance only if the text view is found inside the root; otherwise it throws,
 * naming the ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewFilterTextDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedTextView description;

  private ViewFilterTextDescriptionBinding(@NonNull View rootView,
      @NonNull ThemedTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTextDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ViewFilterTextDescriptionBinding(rootView, description);
    }
    // Turns the missing numeric ID into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterTextDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views join parent, so parent is what bind searches and what getRoot later returns.
    inflater.inflate(R.layout.view_filter_text_description, parent);
    return bind(parent);
  }
}
