/*
 * Holds the delete button, edit button and name text of a traveler row whose root is a
 * ShadowLayout. Only bind exists: it finds the three children by id, casts the root and throws,
 * naming the first id not found.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ShadowLayout;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewTravelerRowBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * deleteButton and editButton share ThemedButton and are bound from the deleteAction and
   * editAction ids; only those ids tell them apart.
   */
  @NonNull
  public final ThemedButton deleteButton;

  @NonNull
  public final ThemedButton editButton;

  @NonNull
  public final ThemedTextView nameText;

  private ViewTravelerRowBinding(@NonNull ShadowLayout rootView, @NonNull ThemedButton deleteButton,
      @NonNull ThemedButton editButton, @NonNull ThemedTextView nameText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ShadowLayout holding all three ids.
   */
  @NonNull
  public static ViewTravelerRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With both editAction and nameText missing, the message names
    // editAction.
    missingId: {
      id = R.id.deleteAction;
      ThemedButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editAction;
      ThemedButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      ThemedTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ViewTravelerRowBinding((ShadowLayout) rootView, deleteButton, editButton, nameText);
    }
    // id is left at the failed lookup, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
