/*
 * Binds the flex-dates result item: a ConstraintLayout root with date and length-of-stay texts, a
 * price, separators, info buttons in containers, and two included sub-layouts. inflate creates the
 * tree unattached and passes its root to bind. bind looks up all 22 children in a fixed order and
 * hands the two included views to the bind methods of E2SfItemAlternativeFlightHeaderBinding and
 * E2SfSharedInfoViewBinding. Any missing view stops the chain with an exception, so a partly
 * filled binding is never returned.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedAutofitTextView;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class E2SfItemFlexContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included alternative-flight header. Its icon and label are reached
   * through it, not through this class.
   */
  @NonNull
  public final E2SfItemAlternativeFlightHeaderBinding alternativeFlightInfo;

  @NonNull
  public final View alternativeFlightSpace;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final View extraInfoSeparator;

  /**
   * A LinearLayout inside the item, not the root; getRoot() returns the ConstraintLayout.
   */
  @NonNull
  public final LinearLayout flexContainer;

  @NonNull
  public final ThemedTextView flexFlightLengthHeader;

  @NonNull
  public final PercentRelativeLayout flexFlightSummary;

  @NonNull
  public final ThemedTextView flexInboundDate;

  @NonNull
  public final ThemedTextView flexInboundDateHeader;

  @NonNull
  public final ThemedTextView flexLengthOfStay;

  @NonNull
  public final ThemedTextView flexOutboundDate;

  @NonNull
  public final ThemedTextView flexOutboundDateHeader;

  @NonNull
  public final ThemedAutofitTextView flexPrice;

  @NonNull
  public final View flexSeparator;

  @NonNull
  public final View flexSeparatorShadow;

  @NonNull
  public final ThemedButton multilineInfo;

  @NonNull
  public final LinearLayout multilineInfoContainer;

  @NonNull
  public final TextView reservationConditions;

  @NonNull
  public final ThemedButton shieldInfo;

  @NonNull
  public final LinearLayout shieldInfoContainer;

  /**
   * Nested binding for the included shared-offer view. Its contentLayout is that include's root.
   */
  @NonNull
  public final E2SfSharedInfoViewBinding sharedOfferLabel;

  @NonNull
  public final View sharedOfferSeparator;

  /**
   * Parameters follow lookup order, which puts reservationConditions third, while the fields
   * follow name order. The one call in bind passes them by position, so adding a view means
   * updating the signature and that call together.
   */
  private E2SfItemFlexContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull E2SfItemAlternativeFlightHeaderBinding alternativeFlightInfo,
      @NonNull View alternativeFlightSpace, @NonNull TextView reservationConditions,
      @NonNull LinearLayout extraInfoLayout, @NonNull View extraInfoSeparator,
      @NonNull LinearLayout flexContainer, @NonNull ThemedTextView flexFlightLengthHeader,
      @NonNull PercentRelativeLayout flexFlightSummary, @NonNull ThemedTextView flexInboundDate,
      @NonNull ThemedTextView flexInboundDateHeader, @NonNull ThemedTextView flexLengthOfStay,
      @NonNull ThemedTextView flexOutboundDate, @NonNull ThemedTextView flexOutboundDateHeader,
      @NonNull ThemedAutofitTextView flexPrice, @NonNull View flexSeparator,
      @NonNull View flexSeparatorShadow, @NonNull ThemedButton multilineInfo,
      @NonNull LinearLayout multilineInfoContainer, @NonNull ThemedButton shieldInfo,
      @NonNull LinearLayout shieldInfoContainer, @NonNull E2SfSharedInfoViewBinding sharedOfferLabel,
      @NonNull View sharedOfferSeparator) {
    this.rootView = rootView;
    this.alternativeFlightInfo = alternativeFlightInfo;
    this.alternativeFlightSpace = alternativeFlightSpace;
    this.extraInfoLayout = extraInfoLayout;
    this.extraInfoSeparator = extraInfoSeparator;
    this.flexContainer = flexContainer;
    this.flexFlightLengthHeader = flexFlightLengthHeader;
    this.flexFlightSummary = flexFlightSummary;
    this.flexInboundDate = flexInboundDate;
    this.flexInboundDateHeader = flexInboundDateHeader;
    this.flexLengthOfStay = flexLengthOfStay;
    this.flexOutboundDate = flexOutboundDate;
    this.flexOutboundDateHeader = flexOutboundDateHeader;
    this.flexPrice = flexPrice;
    this.flexSeparator = flexSeparator;
    this.flexSeparatorShadow = flexSeparatorShadow;
    this.multilineInfo = multilineInfo;
    this.multilineInfoContainer = multilineInfoContainer;
    this.reservationConditions = reservationConditions;
    this.shieldInfo = shieldInfo;
    this.shieldInfoContainer = shieldInfoContainer;
    this.sharedOfferLabel = sharedOfferLabel;
    this.sharedOfferSeparator = sharedOfferSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static E2SfItemFlexContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds afterwards, so bind always sees the item's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.e2_sf_item_flex_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static E2SfItemFlexContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. At a break it holds the id that failed, and that is
    // what the message reports.
    int id;
    missingId: {
      id = R.id.alternativeFlightInfo;
      View alternativeFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (alternativeFlightInfo == null) {
        break missingId;
      }
      // The included header is bound at once. If one of its own children is missing, its bind
      // throws with that child's name, and this method's error path is not reached.
      E2SfItemAlternativeFlightHeaderBinding binding_alternativeFlightInfo = E2SfItemAlternativeFlightHeaderBinding.bind(alternativeFlightInfo);

      id = R.id.alternativeFlightSpace;
      View alternativeFlightSpace = ViewBindings.findChildViewById(rootView, id);
      if (alternativeFlightSpace == null) {
        break missingId;
      }

      // Resource ids here use snake_case, mostly with an sf_item prefix, while the field names
      // drop it; for example, sf_item_flex_price becomes flexPrice. Search by id when tracing a
      // field back to the layout.
      id = R.id.reservation_conditions;
      // The lookup result is cast to the declared type. A view with this id but of another type
      // fails with ClassCastException instead of the missing-view error.
      TextView reservationConditions = ViewBindings.findChildViewById(rootView, id);
      if (reservationConditions == null) {
        break missingId;
      }

      id = R.id.sf_item_extra_info_layout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.sf_item_extra_info_separator;
      View extraInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoSeparator == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_container;
      LinearLayout flexContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexContainer == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_flight_length_header;
      ThemedTextView flexFlightLengthHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexFlightLengthHeader == null) {
        break missingId;
      }

      // The declared PercentRelativeLayout must match the layout's element, or the implicit cast
      // fails.
      id = R.id.sf_item_flex_flight_summary;
      PercentRelativeLayout flexFlightSummary = ViewBindings.findChildViewById(rootView, id);
      if (flexFlightSummary == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_inbound_date;
      ThemedTextView flexInboundDate = ViewBindings.findChildViewById(rootView, id);
      if (flexInboundDate == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_inbound_date_header;
      ThemedTextView flexInboundDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexInboundDateHeader == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_length_of_stay;
      ThemedTextView flexLengthOfStay = ViewBindings.findChildViewById(rootView, id);
      if (flexLengthOfStay == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_outbound_date;
      ThemedTextView flexOutboundDate = ViewBindings.findChildViewById(rootView, id);
      if (flexOutboundDate == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_outbound_date_header;
      ThemedTextView flexOutboundDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexOutboundDateHeader == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_price;
      ThemedAutofitTextView flexPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexPrice == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_separator;
      View flexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flexSeparator == null) {
        break missingId;
      }

      id = R.id.sf_item_flex_separator_shadow;
      View flexSeparatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (flexSeparatorShadow == null) {
        break missingId;
      }

      // Each info button and its container are looked up separately, so both ids must exist in the
      // layout.
      id = R.id.sf_item_multiline_info;
      ThemedButton multilineInfo = ViewBindings.findChildViewById(rootView, id);
      if (multilineInfo == null) {
        break missingId;
      }

      id = R.id.sf_item_multiline_info_container;
      LinearLayout multilineInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (multilineInfoContainer == null) {
        break missingId;
      }

      id = R.id.sf_item_shield_info;
      ThemedButton shieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (shieldInfo == null) {
        break missingId;
      }

      id = R.id.sf_item_shield_info_container;
      LinearLayout shieldInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shieldInfoContainer == null) {
        break missingId;
      }

      id = R.id.sharedOfferLabel;
      // Same pattern as the header: the include is found as a plain View and then bound by
      // E2SfSharedInfoViewBinding, which throws on its own missing children.
      View sharedOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharedOfferLabel == null) {
        break missingId;
      }
      E2SfSharedInfoViewBinding binding_sharedOfferLabel = E2SfSharedInfoViewBinding.bind(sharedOfferLabel);

      // Looked up after the nested bind, so a problem inside the shared-offer include is reported
      // before a missing separator.
      id = R.id.sharedOfferSeparator;
      View sharedOfferSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sharedOfferSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new E2SfItemFlexContainerBinding((ConstraintLayout) rootView, binding_alternativeFlightInfo,
          alternativeFlightSpace, reservationConditions, extraInfoLayout, extraInfoSeparator,
          flexContainer, flexFlightLengthHeader, flexFlightSummary, flexInboundDate,
          flexInboundDateHeader, flexLengthOfStay, flexOutboundDate, flexOutboundDateHeader,
          flexPrice, flexSeparator, flexSeparatorShadow, multilineInfo, multilineInfoContainer,
          shieldInfo, shieldInfoContainer, binding_sharedOfferLabel, sharedOfferSeparator);
    }
    // Reached only through a break; the message gives the full resource name of the first view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
