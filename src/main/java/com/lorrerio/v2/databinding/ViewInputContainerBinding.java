/*
 * Binds the input container layout, whose only required child is an EditableLabeledInput with id
 * input. inflate attaches the layout's views to the given parent and binds that parent as root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.EditableLabeledInput;

import java.util.Objects;

public final class ViewInputContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditableLabeledInput input;

  private ViewInputContainerBinding(@NonNull View rootView,
      @NonNull EditableLabeledInput input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing input view breaks to the error path, which reports the input id in a
      // NullPointerException.
      id = R.id.input;
      EditableLabeledInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new ViewInputContainerBinding((View) rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation, when
    // parent is null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_input_container, parent);
    return bind(parent);
  }
}
