/*
 * Binds the autocomplete module layout, a RelativeLayout with a search widget, a result list,
 * progress, error and info views, and two buttons. inflate inflates the layout, attaches it only
 * when asked, and passes the root to bind. bind looks up all eight children in a fixed order and
 * throws NullPointerException naming the first missing id. It then builds the holder with the root
 * cast to RelativeLayout.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.autocomplete.SearchWidget;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.presentation.shared.info.InfoView;
import com.lorrerio.v2.widget.ThemedButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewAutocompleteModuleBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Bound from the autocompleteProgressBar id, not an id named progressBar. A layout change must
   * keep that id for this lookup to succeed.
   */
  @NonNull public final MaterialProgressBar progressBar;

  @NonNull public final ThemedButton choiceButton;

  @NonNull public final ThemedButton closeButton;

  @NonNull public final ErrorViewImpl errorView;

  @NonNull public final InfoView informationDisplayContainer;

  @NonNull public final RecyclerView searchResultList;

  @NonNull public final SearchWidget searchWidget;

  /**
   * A RelativeLayout inside the root RelativeLayout. It is exposed on its own so callers can reach
   * it without going through searchWidget.
   */
  @NonNull public final RelativeLayout searchWidgetBackground;

  private ViewAutocompleteModuleBinding(@NonNull final RelativeLayout rootView,
      @NonNull final MaterialProgressBar progressBar, @NonNull final ThemedButton choiceButton,
      @NonNull final ThemedButton closeButton, @NonNull final ErrorViewImpl errorView,
      @NonNull final InfoView informationDisplayContainer,
      @NonNull final RecyclerView searchResultList, @NonNull final SearchWidget searchWidget,
      @NonNull final RelativeLayout searchWidgetBackground) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.choiceButton = choiceButton;
    this.closeButton = closeButton;
    this.errorView = errorView;
    this.informationDisplayContainer = informationDisplayContainer;
    this.searchResultList = searchResultList;
    this.searchWidget = searchWidget;
    this.searchWidgetBackground = searchWidgetBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteModuleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added below only if attachToParent is
    // true, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.view_autocomplete_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteModuleBinding bind(@NonNull final View rootView) {
    // The field name and the id differ, so searching the layout for progressBar will not find the
    // view this binds.
    final MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.autocompleteProgressBar);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.autocompleteProgressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ThemedButton choiceButton = ViewBindings.findChildViewById(rootView, R.id.choiceButton);
    if (choiceButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.choiceButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ThemedButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
    if (closeButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.closeButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ErrorViewImpl errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
    if (errorView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.errorView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Typed as InfoView; a view with this id of another type throws ClassCastException at this
    // assignment.
    final InfoView informationDisplayContainer = ViewBindings.findChildViewById(rootView, R.id.informationDisplayContainer);
    if (informationDisplayContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.informationDisplayContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, R.id.searchResultList);
    if (searchResultList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.searchResultList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, R.id.searchWidget);
    if (searchWidget == null) {
      String missingId = rootView.getResources().getResourceName(R.id.searchWidget);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Last in the check order, so it is reported only when every earlier view was found.
    final RelativeLayout searchWidgetBackground = ViewBindings.findChildViewById(rootView, R.id.searchWidgetBackground);
    if (searchWidgetBackground == null) {
      String missingId = rootView.getResources().getResourceName(R.id.searchWidgetBackground);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments follow the constructor's order, which differs from alphabetical only in that
    // progressBar comes first. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    return new ViewAutocompleteModuleBinding((RelativeLayout) rootView, progressBar, choiceButton,
        closeButton, errorView, informationDisplayContainer, searchResultList, searchWidget,
        searchWidgetBackground);
  }
}
