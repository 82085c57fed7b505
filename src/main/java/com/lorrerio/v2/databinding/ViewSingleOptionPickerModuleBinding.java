/*
 * Holds the close button, options radio group, title icon and title text of the single-option
 * picker, whose root is a ScrollView. inflate creates the layout, attaches it only on request and
 * passes the root to bind. bind finds the four children by id in turn and throws, naming the first
 * one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewSingleOptionPickerModuleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ThemedButton closeButton;

  @NonNull
  public final RadioGroup optionsContainer;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ViewSingleOptionPickerModuleBinding(@NonNull ScrollView rootView,
      @NonNull ThemedButton closeButton, @NonNull RadioGroup optionsContainer,
      @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionsContainer = optionsContainer;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleOptionPickerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_option_picker_module, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleOptionPickerModuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. If optionsContainer and titleText
    // were both absent, the message would name optionsContainer.
    missingId: {
      id = R.id.closeButton;
      ThemedButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      RadioGroup optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root passed to bind must be a ScrollView, or this cast throws ClassCastException.
      return new ViewSingleOptionPickerModuleBinding((ScrollView) rootView, closeButton,
          optionsContainer, titleIcon, titleText);
    }
    // id is left at the failed lookup, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
