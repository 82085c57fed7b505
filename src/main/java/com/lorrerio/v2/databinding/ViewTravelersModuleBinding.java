/*
 * Holds typed references to the required children of view_travelers_module, a ConstraintLayout
 * section with an action button, empty-state views, an error view, a description text and a
 * RecyclerView. inflate builds the layout detached from the parent, attaches it only on request,
 * and calls bind on the layout root. bind resolves the children in a fixed order and stops at the
 * first absent one. The instance keeps nothing beyond these final references, so it stays usable
 * as long as the inflated tree does.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewTravelersModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id addTravelerActionButton rather than an id matching this field name, so search
   * the layout for that id when editing it.
   */
  @NonNull
  public final ThemedButton addTravelerButton;

  @NonNull
  public final ScrollView emptyListContainer;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final ErrorViewImpl errorContainer;

  @NonNull
  public final ThemedTextView travelerDescription;

  @NonNull
  public final RecyclerView travelersList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewTravelersModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton addTravelerButton, @NonNull ScrollView emptyListContainer,
      @NonNull ImageView emptyListImage, @NonNull ErrorViewImpl errorContainer,
      @NonNull ThemedTextView travelerDescription, @NonNull RecyclerView travelersList) {
    this.rootView = rootView;
    this.addTravelerButton = addTravelerButton;
    this.emptyListContainer = emptyListContainer;
    this.emptyListImage = emptyListImage;
    this.errorContainer = errorContainer;
    this.travelerDescription = travelerDescription;
    this.travelersList = travelersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelersModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while bind still gets the
    // layout's own root. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_travelers_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelersModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported: if both the button and the list are absent,
    // only addTravelerActionButton appears in the exception.
    missingId: {
      ThemedButton addTravelerButton = ViewBindings.findChildViewById(rootView, R.id.addTravelerActionButton);
      if (addTravelerButton == null) {
        id = R.id.addTravelerActionButton;
        break missingId;
      }
      ScrollView emptyListContainer = ViewBindings.findChildViewById(rootView, R.id.emptyListContainer);
      if (emptyListContainer == null) {
        id = R.id.emptyListContainer;
        break missingId;
      }
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, R.id.empty_list_image);
      if (emptyListImage == null) {
        id = R.id.empty_list_image;
        break missingId;
      }
      ErrorViewImpl errorContainer = ViewBindings.findChildViewById(rootView, R.id.errorContainer);
      if (errorContainer == null) {
        id = R.id.errorContainer;
        break missingId;
      }
      ThemedTextView travelerDescription = ViewBindings.findChildViewById(rootView, R.id.travelerDescription);
      if (travelerDescription == null) {
        id = R.id.travelerDescription;
        break missingId;
      }
      RecyclerView travelersList = ViewBindings.findChildViewById(rootView, R.id.travelersList);
      if (travelersList == null) {
        id = R.id.travelersList;
        break missingId;
      }
      return new ViewTravelersModuleBinding((ConstraintLayout) rootView, addTravelerButton,
          emptyListContainer, emptyListImage, errorContainer, travelerDescription, travelersList);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
