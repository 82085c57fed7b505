/*
 * Wraps the autocomplete screen layout, whose ConstraintLayout root holds the autocomplete module
 * view, a toolbar and the toolbar title. inflate creates the layout, attaches it to a parent when
 * asked, and passes it to bind. bind finds the three children by id and throws with the name of
 * the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.autocomplete.module.AutocompleteModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewAutocompleteScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutocompleteModuleView autocompleteModuleView;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewAutocompleteScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutocompleteModuleView autocompleteModuleView, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.autocompleteModuleView = autocompleteModuleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false still lets the parent supply matching layout params, and
   * attaching is then done by addView only when asked. parent may be null only when attachToParent
   * is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ViewAutocompleteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_autocomplete_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks autocomplete_module_view, then toolbar, then toolbar_title; the root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ViewAutocompleteScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autocomplete_module_view;
      AutocompleteModuleView autocompleteModuleView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteModuleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewAutocompleteScreenBinding((ConstraintLayout) rootView,
          autocompleteModuleView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
