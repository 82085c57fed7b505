/*
 * Binds the dashboard product tiles block, whose views are inflated straight into a
 * caller-supplied parent. inflate adds the layout's views under parent and then binds parent
 * itself, so the binding's root is the caller's container, not a new view. bind fetches the four
 * numbered shadow wrappers, the six product tiles, and the insurance and portfolio wrappers. All
 * twelve must be found, or no binding is created and a NullPointerException names the first one
 * missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.dashboard.modules.tiles.ProductTile;
import com.lorrerio.v2.widget.ShadowLayout;

import java.util.Objects;

public final class ViewProductTilesBinding implements ViewBinding {
  /**
   * Typed as a plain View, since the root is whatever parent was given to inflate or whatever view
   * was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShadowLayout shadowWrapper;

  @NonNull
  public final ShadowLayout shadowWrapper2;

  @NonNull
  public final ShadowLayout shadowWrapper3;

  @NonNull
  public final ShadowLayout shadowWrapper4;

  @NonNull
  public final ProductTile tileCars;

  @NonNull
  public final ProductTile tileDeals;

  @NonNull
  public final ProductTile tileFlights;

  @NonNull
  public final ProductTile tileHotels;

  @NonNull
  public final ProductTile tileInsurance;

  @NonNull
  public final ShadowLayout tileInsuranceWrapper;

  @NonNull
  public final ProductTile tilePortfolio;

  @NonNull
  public final ShadowLayout tilePortfolioWrapper;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private ViewProductTilesBinding(@NonNull View rootView, @NonNull ShadowLayout shadowWrapper,
      @NonNull ShadowLayout shadowWrapper2, @NonNull ShadowLayout shadowWrapper3,
      @NonNull ShadowLayout shadowWrapper4, @NonNull ProductTile tileCars,
      @NonNull ProductTile tileDeals, @NonNull ProductTile tileFlights,
      @NonNull ProductTile tileHotels, @NonNull ProductTile tileInsurance,
      @NonNull ShadowLayout tileInsuranceWrapper, @NonNull ProductTile tilePortfolio,
      @NonNull ShadowLayout tilePortfolioWrapper) {
    this.rootView = rootView;
    this.shadowWrapper = shadowWrapper;
    this.shadowWrapper2 = shadowWrapper2;
    this.shadowWrapper3 = shadowWrapper3;
    this.shadowWrapper4 = shadowWrapper4;
    this.tileCars = tileCars;
    this.tileDeals = tileDeals;
    this.tileFlights = tileFlights;
    this.tileHotels = tileHotels;
    this.tileInsurance = tileInsurance;
    this.tileInsuranceWrapper = tileInsuranceWrapper;
    this.tilePortfolio = tilePortfolio;
    this.tilePortfolioWrapper = tilePortfolioWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductTilesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent". Without a parent there
    // is nothing to receive the inflated views and nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent whenever parent is non-null, which the check
    // above guarantees. Its return value is not kept, because parent is what gets bound next.
    inflater.inflate(R.layout.view_product_tiles, parent);
    // Because parent becomes the root, the lookups in bind cover every child of parent, not only
    // the views this call just added.
    return bind(parent);
  }

  @NonNull
  public static ViewProductTilesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks out of the block with id naming the
    // missing view, and the constructor call is skipped.
    missingId: {
      id = R.id.shadow_wrapper;
      ShadowLayout shadowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shadowWrapper == null) {
        break missingId;
      }

      id = R.id.shadow_wrapper_2;
      ShadowLayout shadowWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowWrapper2 == null) {
        break missingId;
      }

      id = R.id.shadow_wrapper_3;
      ShadowLayout shadowWrapper3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowWrapper3 == null) {
        break missingId;
      }

      id = R.id.shadow_wrapper_4;
      ShadowLayout shadowWrapper4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowWrapper4 == null) {
        break missingId;
      }

      id = R.id.tile_cars;
      ProductTile tileCars = ViewBindings.findChildViewById(rootView, id);
      if (tileCars == null) {
        break missingId;
      }

      id = R.id.tile_deals;
      ProductTile tileDeals = ViewBindings.findChildViewById(rootView, id);
      if (tileDeals == null) {
        break missingId;
      }

      id = R.id.tile_flights;
      ProductTile tileFlights = ViewBindings.findChildViewById(rootView, id);
      if (tileFlights == null) {
        break missingId;
      }

      id = R.id.tile_hotels;
      ProductTile tileHotels = ViewBindings.findChildViewById(rootView, id);
      if (tileHotels == null) {
        break missingId;
      }

      id = R.id.tile_insurance;
      ProductTile tileInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tileInsurance == null) {
        break missingId;
      }

      id = R.id.tile_insurance_wrapper;
      ShadowLayout tileInsuranceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tileInsuranceWrapper == null) {
        break missingId;
      }

      id = R.id.tile_portfolio;
      ProductTile tilePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tilePortfolio == null) {
        break missingId;
      }

      id = R.id.tile_portfolio_wrapper;
      ShadowLayout tilePortfolioWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tilePortfolioWrapper == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View type as root, as long as all
      // twelve ids are found beneath it.
      return new ViewProductTilesBinding(rootView, shadowWrapper, shadowWrapper2, shadowWrapper3,
          shadowWrapper4, tileCars, tileDeals, tileFlights, tileHotels, tileInsurance,
          tileInsuranceWrapper, tilePortfolio, tilePortfolioWrapper);
    }
    // Converts the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
