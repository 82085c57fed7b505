/*
 * Holds typed references to the views of a date input layout whose root is itself a
 * TextInputLayout. inflate builds the tree from R.layout.date_field and passes its root to bind,
 * which finds the one required editor child or throws; callers that already have the tree can call
 * bind directly.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DateFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText valueEditor;

  private DateFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull EditText valueEditor) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.valueEditor = valueEditor;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout's
    // own root, not the parent. With attachToParent true the parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFieldBinding bind(@NonNull View rootView) {
    // The root itself serves as inputLayout, so inputLayout and getRoot() return the same object.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = R.id.valueEditor;
      EditText valueEditor = ViewBindings.findChildViewById(rootView, id);
      if (valueEditor == null) {
        break missingId;
      }

      return new DateFieldBinding((TextInputLayout) rootView, inputLayout, valueEditor);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
