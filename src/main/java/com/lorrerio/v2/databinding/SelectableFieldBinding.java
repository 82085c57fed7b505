/*
 * Wraps a LinearLayout form field with a label, an error text, an underline and a Spinner holding
 * the selected value. inflate creates the layout without attaching it, adds it to parent when
 * attachToParent is true, and then calls bind. bind resolves each child by id and throws as soon
 * as one is missing, so a returned binding always has all four children.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class SelectableFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final View underLine;

  @NonNull
  public final Spinner value;

  private SelectableFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView label, @NonNull View underLine, @NonNull Spinner value) {
    this.rootView = rootView;
    this.error = error;
    this.label = label;
    this.underLine = underLine;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is a separate step below, so the root
    // returned by bind is always the new view.
    View root = inflater.inflate(R.layout.selectable_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up error, label, underLine and value in that order. The root must be a LinearLayout, or
   * the cast at the return throws ClassCastException once all four lookups succeed.
   */
  @NonNull
  public static SelectableFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      id = R.id.value;
      Spinner value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new SelectableFieldBinding((LinearLayout) rootView, error, label, underLine, value);
    }
    // Reached only by a break. id holds the failed lookup, for example R.id.underLine when the
    // underline view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
