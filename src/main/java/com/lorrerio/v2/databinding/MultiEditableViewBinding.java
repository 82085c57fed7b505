/*
 * Wraps a ConstraintLayout row with an arrow, an error text, a label, a separator line and a value
 * text, all found by id. The root is also exposed as layout. inflate creates the view detached,
 * adds it to parent only when attachToParent is true, and delegates to bind. bind either fills
 * every field or throws naming the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class MultiEditableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the root again, since bind casts rootView and passes the same object for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order differs from the field order: layout comes last. bind therefore passes the
   * root both first and last.
   */
  private MultiEditableViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView error, @NonNull TextView labelText, @NonNull View separator,
      @NonNull TextView valueText, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.error = error;
    this.labelText = labelText;
    this.separator = separator;
    this.valueText = valueText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiEditableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root, but the view is added only on the next line
    // and only if asked.
    View root = inflater.inflate(R.layout.multi_editable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches arrow, error, labelText, separator and valueText in that order. The root is cast only
   * after all five are found, so a root of the wrong type throws ClassCastException rather than
   * the missing-id error.
   */
  @NonNull
  public static MultiEditableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new MultiEditableViewBinding((ConstraintLayout) rootView, arrow, error, labelText,
          separator, valueText, layout);
    }
    // For example, when separator is absent, id is R.id.separator, valueText is never searched,
    // and the message names separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
