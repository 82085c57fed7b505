/*
 * Collects the offers screen's toolbar parts, offers list, pricing module and six bottom-sheet
 * containers into typed fields found beneath one parent view. inflate adds the view_flights_offers
 * layout's contents straight into a caller-supplied parent and then binds that parent, so the
 * binding's root is the parent rather than a newly created view. bind checks the twelve children
 * in a fixed order and throws on the first one missing, so a returned instance has every field
 * set.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.flights.offers.components.list.module.OffersListView;
import com.lorrerio.v2.presentation.flights.offers.components.pricingdialog.PricingView;
import com.lorrerio.v2.presentation.flights.searchform.mini.MiniSearchFormView;

import java.util.Objects;

public final class ViewFlightsOffersBinding implements ViewBinding {
  /**
   * Whatever view was handed to bind; after inflate this is the caller's parent ViewGroup, which
   * may hold other children besides the twelve bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomSheetView datePickerBottomSheet;

  @NonNull
  public final BottomSheetView flightDetailsBottomSheet;

  @NonNull
  public final BottomSheetView offerMultilineDescriptionBottomSheet;

  @NonNull
  public final BottomSheetView offerPriceBottomSheet;

  @NonNull
  public final BottomSheetView offerTravelReqBottomSheet;

  @NonNull
  public final OffersListView offersListModuleView;

  @NonNull
  public final BottomSheetView passengersPickerBottomSheet;

  @NonNull
  public final PricingView pricingModule;

  @NonNull
  public final LinearLayout toolbarHideable;

  @NonNull
  public final MiniSearchFormView toolbarQuery;

  /**
   * Typed only as View, so a view of any class with id toolbar_shadow satisfies this field.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final RelativeLayout toolbarsContainer;

  private ViewFlightsOffersBinding(@NonNull View rootView,
      @NonNull BottomSheetView datePickerBottomSheet,
      @NonNull BottomSheetView flightDetailsBottomSheet,
      @NonNull BottomSheetView offerMultilineDescriptionBottomSheet,
      @NonNull BottomSheetView offerPriceBottomSheet,
      @NonNull BottomSheetView offerTravelReqBottomSheet,
      @NonNull OffersListView offersListModuleView,
      @NonNull BottomSheetView passengersPickerBottomSheet, @NonNull PricingView pricingModule,
      @NonNull LinearLayout toolbarHideable, @NonNull MiniSearchFormView toolbarQuery,
      @NonNull View toolbarShadow, @NonNull RelativeLayout toolbarsContainer) {
    this.rootView = rootView;
    this.datePickerBottomSheet = datePickerBottomSheet;
    this.flightDetailsBottomSheet = flightDetailsBottomSheet;
    this.offerMultilineDescriptionBottomSheet = offerMultilineDescriptionBottomSheet;
    this.offerPriceBottomSheet = offerPriceBottomSheet;
    this.offerTravelReqBottomSheet = offerTravelReqBottomSheet;
    this.offersListModuleView = offersListModuleView;
    this.passengersPickerBottomSheet = passengersPickerBottomSheet;
    this.pricingModule = pricingModule;
    this.toolbarHideable = toolbarHideable;
    this.toolbarQuery = toolbarQuery;
    this.toolbarShadow = toolbarShadow;
    this.toolbarsContainer = toolbarsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightsOffersBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found; the code after the labeled
    // block uses it to build the error message.
    int id;
    // Any null result breaks out of this block to the throw at its end; the return inside is
    // reached only if all twelve lookups succeed.
    missingId: {
      id = R.id.date_picker_bottom_sheet;
      // The generic lookup result is assigned to a BottomSheetView, so a view with this id but
      // another class fails with ClassCastException here instead of reaching the missing-id
      // branch.
      BottomSheetView datePickerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (datePickerBottomSheet == null) {
        break missingId;
      }

      id = R.id.flight_details_bottom_sheet;
      BottomSheetView flightDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsBottomSheet == null) {
        break missingId;
      }

      id = R.id.offer_multiline_description_bottom_sheet;
      BottomSheetView offerMultilineDescriptionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (offerMultilineDescriptionBottomSheet == null) {
        break missingId;
      }

      id = R.id.offer_price_bottom_sheet;
      BottomSheetView offerPriceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceBottomSheet == null) {
        break missingId;
      }

      id = R.id.offer_travel_req_bottom_sheet;
      BottomSheetView offerTravelReqBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (offerTravelReqBottomSheet == null) {
        break missingId;
      }

      // Ids must match the layout exactly; a renamed or removed id shows up only at runtime, as
      // the missing-view exception below.
      id = R.id.offersListModuleView;
      OffersListView offersListModuleView = ViewBindings.findChildViewById(rootView, id);
      if (offersListModuleView == null) {
        break missingId;
      }

      id = R.id.passengers_picker_bottom_sheet;
      BottomSheetView passengersPickerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (passengersPickerBottomSheet == null) {
        break missingId;
      }

      id = R.id.pricingModule;
      PricingView pricingModule = ViewBindings.findChildViewById(rootView, id);
      if (pricingModule == null) {
        break missingId;
      }

      id = R.id.toolbar_hideable;
      LinearLayout toolbarHideable = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHideable == null) {
        break missingId;
      }

      id = R.id.toolbar_query;
      MiniSearchFormView toolbarQuery = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuery == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbars_container;
      RelativeLayout toolbarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarsContainer == null) {
        break missingId;
      }

      // The arguments must follow the private constructor's parameter order, since several of them
      // share the BottomSheetView type and a swap would still compile.
      return new ViewFlightsOffersBinding(rootView, datePickerBottomSheet, flightDetailsBottomSheet,
          offerMultilineDescriptionBottomSheet, offerPriceBottomSheet, offerTravelReqBottomSheet,
          offersListModuleView, passengersPickerBottomSheet, pricingModule, toolbarHideable,
          toolbarQuery, toolbarShadow, toolbarsContainer);
    }
    // Resolves the failing id to its resource name, for example the entry toolbars_container if
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFlightsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Fails at once with a NullPointerException whose message is parent, before the inflater is
    // used.
    Objects.requireNonNull(root, "parent");
    // The two-argument inflate attaches the layout's contents to root immediately; its return
    // value is ignored, so every bound id must end up somewhere beneath root.
    inflater.inflate(R.layout.view_flights_offers, root);
    // Binding root rather than a separately inflated view means getRoot returns the caller's
    // parent.
    return bind(root);
  }
}
