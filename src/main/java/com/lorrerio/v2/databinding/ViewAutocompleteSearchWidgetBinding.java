/*
 * Binds the autocomplete search widget layout: a chips container, a focus layout, a horizontal
 * scroll view, and the search input with its icon, clear button and progress image. inflate builds
 * the layout from view_autocomplete_search_widget, attaches it to the parent if asked, then hands
 * it to bind. bind looks up seven children in order. It either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.autocomplete.SearchWidgetEditText;

public final class ViewAutocompleteSearchWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView searchClearTextButton;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Declared as the app's SearchWidgetEditText, so the view behind search_input must be of that
   * class.
   */
  @NonNull
  public final SearchWidgetEditText searchInput;

  /**
   * Typed as ImageView, so bind requires an ImageView or a subclass under search_progress_bar.
   */
  @NonNull
  public final ImageView searchProgressBar;

  private ViewAutocompleteSearchWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipsContainer, @NonNull LinearLayout focusLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView searchClearTextButton,
      @NonNull ImageView searchIcon, @NonNull SearchWidgetEditText searchInput,
      @NonNull ImageView searchProgressBar) {
    this.rootView = rootView;
    this.chipsContainer = chipsContainer;
    this.focusLayout = focusLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.searchClearTextButton = searchClearTextButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchProgressBar = searchProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout params during inflation. The root is added to it afterwards
   * when attachToParent is true, so a non-null parent is required in that case.
   */
  @NonNull
  public static ViewAutocompleteSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_autocomplete_search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run chips_container, focus_layout, horizontalScrollView, search_clear_text_button,
   * search_icon, search_input, search_progress_bar. When both search_icon and search_input are
   * absent, the error names search_icon.
   */
  @NonNull
  public static ViewAutocompleteSearchWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chips_container;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.search_clear_text_button;
      ImageView searchClearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearTextButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      SearchWidgetEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ImageView searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type and throws ClassCastException for
      // any other root.
      return new ViewAutocompleteSearchWidgetBinding((LinearLayout) rootView, chipsContainer,
          focusLayout, horizontalScrollView, searchClearTextButton, searchIcon, searchInput,
          searchProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
