/*
 * Binds one option row of a hotel variant, a constraint layout holding a choose button, three
 * guidelines, title, price and price-description texts, and a flexbox of descriptions. inflate
 * creates the row, optionally adds it to a parent, and passes the row's root to bind. bind looks
 * up all eight children in a fixed order. It builds the binding only when every one exists, and
 * otherwise throws naming the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewHotelVariantOptionItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the row root to it. getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chooseButton;

  /**
   * The guidelines are bound like any other child, so removing one from the layout makes bind
   * throw even if no code reads it.
   */
  @NonNull
  public final Guideline descriptionSplitGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceDescriptionText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FlexboxLayout variantsDescriptionsLayout;

  private ViewHotelVariantOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chooseButton, @NonNull Guideline descriptionSplitGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView priceText,
      @NonNull TextView priceDescriptionText, @NonNull Guideline startGuideline,
      @NonNull TextView titleText, @NonNull FlexboxLayout variantsDescriptionsLayout) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.descriptionSplitGuideline = descriptionSplitGuideline;
    this.endGuideline = endGuideline;
    this.priceText = priceText;
    this.priceDescriptionText = priceDescriptionText;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.variantsDescriptionsLayout = variantsDescriptionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params only. Attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_variant_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelVariantOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in order, and a null from any of them breaks out with id set to that
    // lookup's resource.
    missingId: {
      id = R.id.choose;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      // Short layout ids such as descriptionSplit, price and title map to longer field names, so
      // renaming requires changing both the id here and the field.
      id = R.id.descriptionSplit;
      Guideline descriptionSplitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSplitGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceDescription;
      TextView priceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionText == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.variants_descriptions_layout;
      FlexboxLayout variantsDescriptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantsDescriptionsLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewHotelVariantOptionItemBinding((ConstraintLayout) rootView, chooseButton,
          descriptionSplitGuideline, endGuideline, priceText, priceDescriptionText, startGuideline,
          titleText, variantsDescriptionsLayout);
    }
    // For example, if the layout lacks the flexbox, the first seven lookups pass, and the eighth
    // sets id to R.id.variants_descriptions_layout, which is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
