/*
 * Holds typed references to the eight children of the hotel-variants screen layout: two bottom
 * sheets, a progress background and bar, a toolbar with shadow and title, and a variants module.
 * inflate expands the layout straight into the given parent and then binds against that parent, so
 * the parent itself becomes the binding's root and the screen's views become its children. bind
 * looks up every child in a fixed order and stops at the first one absent, reporting it by
 * resource name in a NullPointerException. Every reference is final and set once in the private
 * constructor, so a returned binding holds all eight views.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.hotels.details.variants.module.VariantsModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewHotelVariantsScreenBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomSheetView detailsBottomSheet;

  @NonNull
  public final BottomSheetView filtersBottomSheet;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final VariantsModuleView variants;

  private ViewHotelVariantsScreenBinding(@NonNull View rootView,
      @NonNull BottomSheetView detailsBottomSheet, @NonNull BottomSheetView filtersBottomSheet,
      @NonNull View progressBackground, @NonNull MaterialProgressBar progressBar,
      @NonNull EskyToolbar toolbar, @NonNull View toolbarShadow,
      @NonNull ThemedTextView toolbarTitle, @NonNull VariantsModuleView variants) {
    this.rootView = rootView;
    this.detailsBottomSheet = detailsBottomSheet;
    this.filtersBottomSheet = filtersBottomSheet;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.variants = variants;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because the layout is expanded into it and then bound through it. A
    // null parent fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the expanded views to parent. Its return value is not
    // kept, since bind(parent) below finds the children there.
    inflater.inflate(R.layout.view_hotel_variants_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelVariantsScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    // Checks run top to bottom, so if both toolbar and variants are absent, the exception names
    // toolbar, the earlier one, and variants is never looked up.
    missingId: {
      BottomSheetView detailsBottomSheet = ViewBindings.findChildViewById(rootView, R.id.detailsBottomSheet);
      if (detailsBottomSheet == null) {
        id = R.id.detailsBottomSheet;
        break missingId;
      }
      BottomSheetView filtersBottomSheet = ViewBindings.findChildViewById(rootView, R.id.filtersBottomSheet);
      if (filtersBottomSheet == null) {
        id = R.id.filtersBottomSheet;
        break missingId;
      }
      View progressBackground = ViewBindings.findChildViewById(rootView, R.id.progressBackground);
      if (progressBackground == null) {
        id = R.id.progressBackground;
        break missingId;
      }
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      View toolbarShadow = ViewBindings.findChildViewById(rootView, R.id.toolbar_shadow);
      if (toolbarShadow == null) {
        id = R.id.toolbar_shadow;
        break missingId;
      }
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }
      VariantsModuleView variants = ViewBindings.findChildViewById(rootView, R.id.variants);
      if (variants == null) {
        id = R.id.variants;
        break missingId;
      }
      return new ViewHotelVariantsScreenBinding(rootView, detailsBottomSheet, filtersBottomSheet,
          progressBackground, progressBar, toolbar, toolbarShadow, toolbarTitle, variants);
    }
    // Reached only through a break, so id holds the first id not found; getResourceName turns that
    // int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
