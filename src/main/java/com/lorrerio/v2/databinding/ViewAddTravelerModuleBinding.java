/*
 * Binds the add-traveler module layout, a ConstraintLayout holding a toolbar, progress, skeleton,
 * overlay and error views, and two included sections. The included sections are exposed as nested
 * bindings, not raw views. bind looks up each required view in a fixed order and throws on the
 * first one that is missing, so the message names only that first id. The nested
 * ViewTravelerDocumentDetailsBinding and ViewTravelerDetailsBinding are built by calling their own
 * bind on the found include roots. inflate is the only entry point that inflates; it attaches to
 * the parent only on request.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewAddTravelerModuleBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the document details include, not the include's root view; the
   * root is reachable through the nested binding's getRoot.
   */
  @NonNull public final ViewTravelerDocumentDetailsBinding documentDetails;

  @NonNull public final ErrorViewImpl errorContainer;

  /**
   * Typed as a plain View because the binding only needs it as a view, whatever widget the layout
   * uses.
   */
  @NonNull public final View overlayView;

  @NonNull public final MaterialProgressBar progressBar;

  @NonNull public final RelativeLayout skeletonContainer;

  @NonNull public final EskyToolbar toolbar;

  @NonNull public final View toolbarShadow;

  @NonNull public final ThemedTextView toolbarTitle;

  /**
   * Holds the nested binding for the traveler details include, built in bind after its root is
   * found.
   */
  @NonNull public final ViewTravelerDetailsBinding travelerDetails;

  private ViewAddTravelerModuleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewTravelerDocumentDetailsBinding documentDetails,
      @NonNull final ErrorViewImpl errorContainer, @NonNull final View overlayView,
      @NonNull final MaterialProgressBar progressBar,
      @NonNull final RelativeLayout skeletonContainer, @NonNull final EskyToolbar toolbar,
      @NonNull final View toolbarShadow, @NonNull final ThemedTextView toolbarTitle,
      @NonNull final ViewTravelerDetailsBinding travelerDetails) {
    this.rootView = rootView;
    this.documentDetails = documentDetails;
    this.errorContainer = errorContainer;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.skeletonContainer = skeletonContainer;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.travelerDetails = travelerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTravelerModuleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, boolean attachToParent) {
    // Parent may be null; it is passed only so the inflater can build layout params, and attach is
    // left false. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.view_add_traveler_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ViewAddTravelerModuleBinding bind(@NonNull final View rootView) {
    // The include root is fetched as a plain View because only the nested binding needs its
    // concrete type.
    final View documentDetails = ViewBindings.findChildViewById(rootView, R.id.documentDetails);
    if (documentDetails == null) {
      String missingId = rootView.getResources().getResourceName(R.id.documentDetails);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The nested bind runs its own required-view checks on the include's children. It can
    // therefore throw for a view missing inside the include, even after the include root itself
    // was found.
    final ViewTravelerDocumentDetailsBinding documentDetails1 = ViewTravelerDocumentDetailsBinding.bind(documentDetails);

    final ErrorViewImpl errorContainer = ViewBindings.findChildViewById(rootView, R.id.errorContainer);
    if (errorContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.errorContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
    if (overlayView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.overlayView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final RelativeLayout skeletonContainer = ViewBindings.findChildViewById(rootView, R.id.skeletonContainer);
    if (skeletonContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.skeletonContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Layout ids toolbar_shadow and toolbar_title use underscores while the fields are camelCase.
    // Renaming either side needs the matching change here.
    final View toolbarShadow = ViewBindings.findChildViewById(rootView, R.id.toolbar_shadow);
    if (toolbarShadow == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_shadow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final View travelerDetails = ViewBindings.findChildViewById(rootView, R.id.travelerDetails);
    if (travelerDetails == null) {
      String missingId = rootView.getResources().getResourceName(R.id.travelerDetails);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Built after every other lookup has passed, so a missing outer view is reported before any
    // check inside this include runs.
    final ViewTravelerDetailsBinding travelerDetails1 = ViewTravelerDetailsBinding.bind(travelerDetails);

    // The constructor takes the nested bindings, not the raw include views. The cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    return new ViewAddTravelerModuleBinding((ConstraintLayout)rootView, documentDetails1,
        errorContainer, overlayView, progressBar, skeletonContainer, toolbar, toolbarShadow,
        toolbarTitle, travelerDetails1);
  }
}
