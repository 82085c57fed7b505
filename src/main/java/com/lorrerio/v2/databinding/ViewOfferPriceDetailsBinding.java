/*
 * Gives typed access to the view_offer_price_details layout, rooted at a ConstraintLayout. It
 * holds a close button, an info icon, a title, a separator and three description/value text pairs
 * for passengers cost, tax and total price. inflate builds the root without attaching it, adds it
 * to the parent when asked, and passes that root to bind. bind looks up the ten children in a
 * fixed order and stops at the first one missing, reporting its resource name. It casts the root
 * only after every lookup succeeds, so a partly filled binding is never created.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewOfferPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton closeButton;

  @NonNull
  public final ImageView icInfo;

  /**
   * Labels and amounts are separate fields, so each text can be set on its own. The pairs are
   * passengersDescription/passengersCostValue, taxDescription/taxValue and
   * priceTotalDescription/priceTotalValue.
   */
  @NonNull
  public final ThemedTextView passengersCostValue;

  @NonNull
  public final ThemedTextView passengersDescription;

  @NonNull
  public final ThemedTextView priceTotalDescription;

  @NonNull
  public final ThemedTextView priceTotalValue;

  @NonNull
  public final ThemedTextView taxDescription;

  @NonNull
  public final ThemedTextView taxValue;

  @NonNull
  public final ThemedTextView title;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View topSeparator;

  private ViewOfferPriceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton closeButton, @NonNull ImageView icInfo,
      @NonNull ThemedTextView passengersCostValue, @NonNull ThemedTextView passengersDescription,
      @NonNull ThemedTextView priceTotalDescription, @NonNull ThemedTextView priceTotalValue,
      @NonNull ThemedTextView taxDescription, @NonNull ThemedTextView taxValue,
      @NonNull ThemedTextView title, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icInfo = icInfo;
    this.passengersCostValue = passengersCostValue;
    this.passengersDescription = passengersDescription;
    this.priceTotalDescription = priceTotalDescription;
    this.priceTotalValue = priceTotalValue;
    this.taxDescription = taxDescription;
    this.taxValue = taxValue;
    this.title = title;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is declared @NonNull here even though, when attachToParent is false, it only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_offer_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, so a view elsewhere in parent that has one of these
    // IDs cannot be picked up.
    return bind(root);
  }

  @NonNull
  public static ViewOfferPriceDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // There are ten lookups in this order. For example, if both taxValue and title are missing,
    // the exception names taxValue, because it is checked first.
    missingId: {
      id = R.id.closeButton;
      // A view with this ID but a class other than ThemedButton is not treated as missing; the
      // generic lookup casts on assignment and throws ClassCastException instead.
      ThemedButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The ID styles are mixed: ic_info and top_separator are snake_case while the rest are
      // camelCase, and error text always uses the resource spelling.
      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.passengersCostValue;
      ThemedTextView passengersCostValue = ViewBindings.findChildViewById(rootView, id);
      if (passengersCostValue == null) {
        break missingId;
      }

      id = R.id.passengersDescription;
      ThemedTextView passengersDescription = ViewBindings.findChildViewById(rootView, id);
      if (passengersDescription == null) {
        break missingId;
      }

      id = R.id.priceTotalDescription;
      ThemedTextView priceTotalDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalDescription == null) {
        break missingId;
      }

      id = R.id.priceTotalValue;
      ThemedTextView priceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalValue == null) {
        break missingId;
      }

      id = R.id.taxDescription;
      ThemedTextView taxDescription = ViewBindings.findChildViewById(rootView, id);
      if (taxDescription == null) {
        break missingId;
      }

      id = R.id.taxValue;
      ThemedTextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last; a root of another type passes all lookups and then
      // throws ClassCastException.
      return new ViewOfferPriceDetailsBinding((ConstraintLayout) rootView, closeButton, icInfo,
          passengersCostValue, passengersDescription, priceTotalDescription, priceTotalValue,
          taxDescription, taxValue, title, topSeparator);
    }
    // getResourceName turns the int ID into a "package:id/name" string for the message; no binding
    // is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
