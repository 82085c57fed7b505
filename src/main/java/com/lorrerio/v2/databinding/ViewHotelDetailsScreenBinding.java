/*
 * Holds typed references to the views of the hotel details screen layout, so callers can reach
 * them without repeated ID lookups. inflate adds that layout's content into a given parent and
 * hands the parent to bind. bind looks up twenty-seven child views by ID under that root and
 * throws at the first one that is absent. Every view field is final and is set once in the private
 * constructor, so bind and inflate are the only ways to obtain an instance.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.RatingBarSvg;
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModuleView;
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModuleView;
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModuleView;
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModuleView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ViewHotelDetailsScreenBinding implements ViewBinding {
  /**
   * The View passed to bind. When the binding comes from inflate, this is the parent ViewGroup
   * rather than a view created from the layout, so getRoot returns whatever the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final ImagesGalleryModuleView galleryView;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID instead of containing
   * them, so visibility set on it is applied to those referenced views.
   */
  @NonNull
  public final Group goneOnError;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final Guideline innerContentEndBarrier;

  @NonNull
  public final Guideline innerContentStartBarrier;

  /**
   * Bound from R.id.map, not from an ID named after the field, so a missing-view error for it
   * names map.
   */
  @NonNull
  public final HotelDetailsMiniMapModuleView miniMap;

  @NonNull
  public final TextView price;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final HotelRatingModuleView rating;

  @NonNull
  public final RatingBarSvg ratingBar;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final ThemedButton showVariantsButton;

  @NonNull
  public final RelativeLayout skeletonContainer;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final HotelInformationTabsModuleView tabsHost;

  @NonNull
  public final TabLayout tabsView;

  @NonNull
  public final EskyToolbar toolbar;

  /**
   * Bound from R.id.toolbar_title; the snake_case ID differs from the field name.
   */
  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final CoordinatorLayout wrapper;

  private ViewHotelDetailsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout buttonWrapper, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ErrorViewImpl errorView, @NonNull ImagesGalleryModuleView galleryView,
      @NonNull Group goneOnError, @NonNull TextView hotelName,
      @NonNull Guideline innerContentEndBarrier, @NonNull Guideline innerContentStartBarrier,
      @NonNull HotelDetailsMiniMapModuleView miniMap, @NonNull TextView price,
      @NonNull Group priceGroup, @NonNull TextView priceTitle,
      @NonNull HotelRatingModuleView rating, @NonNull RatingBarSvg ratingBar,
      @NonNull LinearLayout sectionsContainer, @NonNull View separator, @NonNull View separator2,
      @NonNull ThemedButton showVariantsButton, @NonNull RelativeLayout skeletonContainer,
      @NonNull ViewSwitcher switcher, @NonNull HotelInformationTabsModuleView tabsHost,
      @NonNull TabLayout tabsView, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle, @NonNull View view2, @NonNull CoordinatorLayout wrapper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonWrapper = buttonWrapper;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.errorView = errorView;
    this.galleryView = galleryView;
    this.goneOnError = goneOnError;
    this.hotelName = hotelName;
    this.innerContentEndBarrier = innerContentEndBarrier;
    this.innerContentStartBarrier = innerContentStartBarrier;
    this.miniMap = miniMap;
    this.price = price;
    this.priceGroup = priceGroup;
    this.priceTitle = priceTitle;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.sectionsContainer = sectionsContainer;
    this.separator = separator;
    this.separator2 = separator2;
    this.showVariantsButton = showVariantsButton;
    this.skeletonContainer = skeletonContainer;
    this.switcher = switcher;
    this.tabsHost = tabsHost;
    this.tabsView = tabsView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view2 = view2;
    this.wrapper = wrapper;
  }

  /**
   * Returns the same View given to bind. It is typed as plain View because, with inflate, it is
   * the caller's parent, whose type is not fixed here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child in a fixed order and builds the binding only when all
   * twenty-seven are present; any null lookup leaves the labeled block early. Passing the root of
   * a different layout fails on the first ID it lacks instead of returning a partial binding.
   */
  @NonNull
  public static ViewHotelDetailsScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, for the error message below.
    int id;
    // Labeled block used as a jump target: every break exits straight to the error path and skips
    // the constructor call.
    missingId: {
      // Each step sets id before its lookup. ViewBindings.findChildViewById searches below
      // rootView and returns null when no view carries that ID.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonWrapper;
      FrameLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorViewImpl errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.galleryView;
      ImagesGalleryModuleView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.goneOnError;
      Group goneOnError = ViewBindings.findChildViewById(rootView, id);
      if (goneOnError == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.innerContentEndBarrier;
      Guideline innerContentEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (innerContentEndBarrier == null) {
        break missingId;
      }

      id = R.id.innerContentStartBarrier;
      Guideline innerContentStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (innerContentStartBarrier == null) {
        break missingId;
      }

      id = R.id.map;
      HotelDetailsMiniMapModuleView miniMap = ViewBindings.findChildViewById(rootView, id);
      if (miniMap == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      HotelRatingModuleView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBarSvg ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.showVariantsButton;
      ThemedButton showVariantsButton = ViewBindings.findChildViewById(rootView, id);
      if (showVariantsButton == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      RelativeLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tabsHost;
      HotelInformationTabsModuleView tabsHost = ViewBindings.findChildViewById(rootView, id);
      if (tabsHost == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wrapper;
      CoordinatorLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because several parameters share the types View, TextView or Group and a
      // swap would still compile.
      return new ViewHotelDetailsScreenBinding(rootView, appBarLayout, buttonWrapper,
          collapsingToolbarLayout, errorView, galleryView, goneOnError, hotelName,
          innerContentEndBarrier, innerContentStartBarrier, miniMap, price, priceGroup, priceTitle,
          rating, ratingBar, sectionsContainer, separator, separator2, showVariantsButton,
          skeletonContainer, switcher, tabsHost, tabsView, toolbar, toolbarTitle, view2, wrapper);
    }
    // Example: if appBarLayout, buttonWrapper and collapsingToolbarLayout are found but errorView
    // is not, id still equals R.id.errorView. getResourceName then returns its full name in
    // package:id/entry form, and the message ends with that name. Only the first missing ID in
    // this order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Adds the layout's views straight into parent and binds parent itself, so the returned root is
   * parent. Views already inside parent that carry one of these IDs could be matched instead of
   * the new ones.
   */
  @NonNull
  public static ViewHotelDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the name parent, rather than deeper inside inflation or lookup.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload of LayoutInflater.inflate attaches the inflated content
    // to parent and returns parent, so its result is not needed here.
    inflater.inflate(R.layout.view_hotel_details_screen, parent);
    return bind(parent);
  }
}
