/*
 * Wraps the view_multiline_description layout, whose root is a ScrollView, and exposes its close
 * button, description text, title icon and title text as typed fields. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and passes the new root to bind. bind
 * resolves the four children and then casts the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewMultilineDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ThemedButton closeButton;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ThemedTextView titleText;

  private ViewMultilineDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull ThemedButton closeButton, @NonNull ThemedTextView description,
      @NonNull ImageView titleIcon, @NonNull ThemedTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultilineDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent
    // while leaving the add to the next step. parent is @NonNull here, so it must not be null even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_multiline_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups stay inside this layout even
    // when parent already holds other views with the same IDs.
    return bind(root);
  }

  @NonNull
  public static ViewMultilineDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ThemedButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      ThemedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four children are found; a root of another class
      // passes every lookup and then throws ClassCastException here.
      return new ViewMultilineDescriptionBinding((ScrollView) rootView, closeButton, description,
          titleIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
