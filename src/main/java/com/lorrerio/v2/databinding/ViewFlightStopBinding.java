/*
 * Binds the flight stop layout's trip count text, button container, image and text to typed
 * fields. inflate adds the layout's views directly into the given parent, then binds that parent,
 * so the parent is the root. bind looks up four IDs in order and throws, naming the first one
 * missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewFlightStopBinding implements ViewBinding {
  /**
   * Plain View because, via inflate, the root is the caller's parent, not a layout-defined view.
   */
  private final View rootView;

  public final ThemedTextView availableTripsText;

  /**
   * Typed ConstraintLayout but found under the ID button, not one matching the field name.
   */
  public final ConstraintLayout buttonContainer;

  public final ImageView image;

  public final ThemedTextView text;

  private ViewFlightStopBinding(View rootView, ThemedTextView availableTripsText,
      ConstraintLayout buttonContainer, ImageView image, ThemedTextView text) {
    this.rootView = rootView;
    this.availableTripsText = availableTripsText;
    this.buttonContainer = buttonContainer;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the views must be attached to it and bind then searches
    // it.
    Objects.requireNonNull(parent, "parent");
    // The returned view is not kept; parent itself now holds the layout's children and is bound
    // below.
    inflater.inflate(R.layout.view_flight_stop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlightStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availableTripsText;
      ThemedTextView availableTripsText = ViewBindings.findChildViewById(rootView, id);
      if (availableTripsText == null) {
        break missingId;
      }

      // The lookup uses R.id.button, so if this container is missing the error names the button
      // ID.
      id = R.id.button;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      ThemedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewFlightStopBinding(rootView, availableTripsText, buttonContainer, image, text);
    }
    // Only a break reaches here, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
