/*
 * Wraps an already inflated deals destination view tree in typed references to nine named child
 * views, a nested binding for the error image area, and the root itself, which must be a
 * RelativeLayout. bind is the only way to get an instance. It looks up every id in a fixed order
 * and builds the nested error binding from the view it finds. It then either returns a fully
 * populated object or throws, naming the first id that was not found. No inflate method exists
 * here, so the caller inflates the layout before calling bind.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.VerticalViewPager;
import com.lorrerio.v2.widget.ThemedTextView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Every field is final and assigned once, so an instance is a snapshot of the tree at bind time;
 * views swapped into the tree afterwards are not picked up.
 */
public final class ViewRegularDealsListDestinationBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind stores the same object here and in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemedTextView dealsListDestinationCityName;

  @NonNull
  public final ThemedTextView dealsListDestinationCountryName;

  @NonNull
  public final ThemedTextView dealsListDestinationDepartureInformation;

  /**
   * Declared as a RelativeLayout, so if the view carrying this id has another type, the lookup in
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout dealsListDestinationImageViewPager;

  @NonNull
  public final ViewPager dealsListDestinationImageViewPagerHorizontal;

  @NonNull
  public final VerticalViewPager dealsListDestinationImageViewPagerVertical;

  @NonNull
  public final ThemedTextView dealsListDestinationPriceFrom;

  @NonNull
  public final ThemedTextView dealsListDestinationTripType;

  @NonNull
  public final CirclePageIndicator dealsListViewPagerIndicator;

  /**
   * Held as a nested binding rather than a plain view; its own two children are resolved inside
   * this class's bind, so a problem in that sub-tree surfaces from here.
   */
  @NonNull
  public final ViewRegularDealsListDestinationImageErrorBinding errorImageView;

  /**
   * Refers to the very same object as rootView, exposed publicly; reading this field and calling
   * getRoot give the same instance.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ViewRegularDealsListDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemedTextView dealsListDestinationCityName,
      @NonNull ThemedTextView dealsListDestinationCountryName,
      @NonNull ThemedTextView dealsListDestinationDepartureInformation,
      @NonNull RelativeLayout dealsListDestinationImageViewPager,
      @NonNull ViewPager dealsListDestinationImageViewPagerHorizontal,
      @NonNull VerticalViewPager dealsListDestinationImageViewPagerVertical,
      @NonNull ThemedTextView dealsListDestinationPriceFrom,
      @NonNull ThemedTextView dealsListDestinationTripType,
      @NonNull CirclePageIndicator dealsListViewPagerIndicator,
      @NonNull ViewRegularDealsListDestinationImageErrorBinding errorImageView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.dealsListDestinationCityName = dealsListDestinationCityName;
    this.dealsListDestinationCountryName = dealsListDestinationCountryName;
    this.dealsListDestinationDepartureInformation = dealsListDestinationDepartureInformation;
    this.dealsListDestinationImageViewPager = dealsListDestinationImageViewPager;
    this.dealsListDestinationImageViewPagerHorizontal = dealsListDestinationImageViewPagerHorizontal;
    this.dealsListDestinationImageViewPagerVertical = dealsListDestinationImageViewPagerVertical;
    this.dealsListDestinationPriceFrom = dealsListDestinationPriceFrom;
    this.dealsListDestinationTripType = dealsListDestinationTripType;
    this.dealsListViewPagerIndicator = dealsListViewPagerIndicator;
    this.errorImageView = errorImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in declaration order, stopping at the first null.
   * For example, if city and country are found but departure information is not, the block exits
   * with id set to deals_list_destination_departure_information and the remaining ids are never
   * checked. Ids are reported one at a time, so fixing one missing view can reveal the next.
   */
  @NonNull
  public static ViewRegularDealsListDestinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deals_list_destination_city_name;
      ThemedTextView dealsListDestinationCityName = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationCityName == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_country_name;
      ThemedTextView dealsListDestinationCountryName = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationCountryName == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_departure_information;
      ThemedTextView dealsListDestinationDepartureInformation = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationDepartureInformation == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_image_view_pager;
      RelativeLayout dealsListDestinationImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImageViewPager == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_image_view_pager_horizontal;
      ViewPager dealsListDestinationImageViewPagerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImageViewPagerHorizontal == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_image_view_pager_vertical;
      VerticalViewPager dealsListDestinationImageViewPagerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationImageViewPagerVertical == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_price_from;
      ThemedTextView dealsListDestinationPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationPriceFrom == null) {
        break missingId;
      }

      id = R.id.deals_list_destination_trip_type;
      ThemedTextView dealsListDestinationTripType = ViewBindings.findChildViewById(rootView, id);
      if (dealsListDestinationTripType == null) {
        break missingId;
      }

      id = R.id.deals_list_view_pager_indicator;
      CirclePageIndicator dealsListViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dealsListViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      // Fetched as a plain View because only its children matter here; the nested bind below
      // throws its own missing-view exception if the error image or shadow child is absent under
      // it.
      View errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }
      ViewRegularDealsListDestinationImageErrorBinding binding_errorImageView = ViewRegularDealsListDestinationImageErrorBinding.bind(errorImageView);

      // A cast, not a lookup; it throws a ClassCastException if the root is not a RelativeLayout,
      // and the same cast is repeated for rootView in the constructor call.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewRegularDealsListDestinationBinding((RelativeLayout) rootView,
          dealsListDestinationCityName, dealsListDestinationCountryName,
          dealsListDestinationDepartureInformation, dealsListDestinationImageViewPager,
          dealsListDestinationImageViewPagerHorizontal, dealsListDestinationImageViewPagerVertical,
          dealsListDestinationPriceFrom, dealsListDestinationTripType,
          dealsListViewPagerIndicator, binding_errorImageView, rootLayout);
    }
    // Reached only by a break, so id still holds the id whose lookup just returned null;
    // getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, and no partially filled binding is ever
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
