/*
 * Binds a TextInputLayout root, also exposed as inputLayout, to the EditText found below it.
 * inflate creates the view detached, adds it to parent only when attachToParent is true, and
 * passes the new root to bind.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText valueEditor;

  private TextFieldBinding(@NonNull TextInputLayout rootView,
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
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attach is false so that attachToParent alone decides whether the view joins parent.
    View root = inflater.inflate(R.layout.text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a TextInputLayout throws
    // ClassCastException before valueEditor is even checked.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    int id;
    missingId: {
      // findChildViewById searches below the root, so the editor must be a descendant of the
      // TextInputLayout.
      id = R.id.valueEditor;
      EditText valueEditor = ViewBindings.findChildViewById(rootView, id);
      if (valueEditor == null) {
        break missingId;
      }

      return new TextFieldBinding((TextInputLayout) rootView, inputLayout, valueEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
