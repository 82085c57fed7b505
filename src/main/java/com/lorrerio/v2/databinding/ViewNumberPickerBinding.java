/*
 * Binds the view_number_picker layout: a RelativeLayout root holding minus and plus image views
 * and three themed text views for the value, its name and its description. inflate creates the
 * root detached, adds it to the parent if asked, and binds that root. bind resolves the five
 * children in order and throws, naming the first one that is missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, not Button, so only ImageView and View methods are available on these two
   * fields without a cast.
   */
  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final ThemedTextView value;

  @NonNull
  public final ThemedTextView valueDescription;

  @NonNull
  public final ThemedTextView valueName;

  private ViewNumberPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView minusButton,
      @NonNull ImageView plusButton, @NonNull ThemedTextView value,
      @NonNull ThemedTextView valueDescription, @NonNull ThemedTextView valueName) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.value = value;
    this.valueDescription = valueDescription;
    this.valueName = valueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot false leaves the decision to add the
    // view to the check below.
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so a null parent with attachToParent true throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // These resource IDs are snake_case (minus_button, value_description, value_name), so error
      // messages show those names, not the camelCase field names.
      id = R.id.minus_button;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.value;
      ThemedTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_description;
      ThemedTextView valueDescription = ViewBindings.findChildViewById(rootView, id);
      if (valueDescription == null) {
        break missingId;
      }

      id = R.id.value_name;
      ThemedTextView valueName = ViewBindings.findChildViewById(rootView, id);
      if (valueName == null) {
        break missingId;
      }

      // The cast runs after all five lookups; a root that is not a RelativeLayout passes them and
      // then throws ClassCastException.
      return new ViewNumberPickerBinding((RelativeLayout) rootView, minusButton, plusButton, value,
          valueDescription, valueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
