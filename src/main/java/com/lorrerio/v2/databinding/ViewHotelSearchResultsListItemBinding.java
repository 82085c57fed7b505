/*
 * Binds the hotel search result card layout, exposing twenty-six child views next to the CardView
 * root: text and image views, a gallery, rating views, a button, ConstraintLayout guidelines and
 * groups, and a flexbox. inflate builds the card from its layout. bind then resolves every child
 * by id in a fixed order, stopping at the first one absent and throwing with that id's resource
 * name. Because bind needs all twenty-six views, removing or renaming any of these ids in the
 * layout makes every bind of this item fail, not only the one affected field.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.RatingBarSvg;
import com.lorrerio.v2.presentation.hotels.common.view.TripvisorRatingView;
import com.lorrerio.v2.presentation.hotels.common.view.gallery.ImagesGalleryView;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewHotelSearchResultsListItemBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; it is also the view under which bind searches for every child.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This and the other six fields ending in Barrier are typed as Guideline. bind assigns each
   * lookup result to a Guideline variable, so a view of another class at one of these ids fails
   * there with a ClassCastException.
   */
  @NonNull
  public final Guideline bottomContentCardBarrier;

  @NonNull
  public final Guideline contentEndBarrier;

  @NonNull
  public final Guideline contentStartBarrier;

  @NonNull
  public final TextView distanceAmount;

  @NonNull
  public final TextView distanceDescription;

  /**
   * Group is a ConstraintLayout helper that references other views by id rather than holding
   * children. A visibility change on it applies to the views it references, so the distance, info
   * and price groups each let one change cover several views.
   */
  @NonNull
  public final Group distanceGroup;

  /**
   * Custom gallery view. Like the other custom types here, it is only cast from the found view, so
   * the layout must declare this class or a subclass at this id.
   */
  @NonNull
  public final ImagesGalleryView gallery;

  @NonNull
  public final Guideline galleryEndBarrier;

  @NonNull
  public final ImageButton goToButton;

  @NonNull
  public final TextView hotelName;

  /**
   * hotelRating and ratingBar are distinct custom rating views at separate ids, and bind requires
   * each one.
   */
  @NonNull
  public final TripvisorRatingView hotelRating;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final Guideline innerContentEndBarrier;

  @NonNull
  public final Guideline innerContentStartBarrier;

  @NonNull
  public final Guideline innerContentTopBarrier;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final TextView objectType;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final RatingBarSvg ratingBar;

  @NonNull
  public final TextView regionInfo;

  @NonNull
  public final TextView selectedByUserPanel;

  /**
   * Typed as plain View, so a view of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView share;

  /**
   * The field name is camel case, while the id looked up in bind is variants_layout.
   */
  @NonNull
  public final FlexboxLayout variantsLayout;

  /**
   * Takes all children positionally, with seven Guideline and eight TextView parameters among
   * them. Reordering arguments at the call in bind would still compile, yet would wire fields to
   * the wrong views.
   */
  private ViewHotelSearchResultsListItemBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomContentCardBarrier, @NonNull Guideline contentEndBarrier,
      @NonNull Guideline contentStartBarrier, @NonNull TextView distanceAmount,
      @NonNull TextView distanceDescription, @NonNull Group distanceGroup,
      @NonNull ImagesGalleryView gallery, @NonNull Guideline galleryEndBarrier,
      @NonNull ImageButton goToButton, @NonNull TextView hotelName,
      @NonNull TripvisorRatingView hotelRating, @NonNull Group infoGroup,
      @NonNull Guideline innerContentEndBarrier, @NonNull Guideline innerContentStartBarrier,
      @NonNull Guideline innerContentTopBarrier, @NonNull AppCompatImageView mainImage,
      @NonNull TextView objectType, @NonNull TextView priceDescription, @NonNull Group priceGroup,
      @NonNull TextView priceValue, @NonNull RatingBarSvg ratingBar, @NonNull TextView regionInfo,
      @NonNull TextView selectedByUserPanel, @NonNull View separator, @NonNull ImageView share,
      @NonNull FlexboxLayout variantsLayout) {
    this.rootView = rootView;
    this.bottomContentCardBarrier = bottomContentCardBarrier;
    this.contentEndBarrier = contentEndBarrier;
    this.contentStartBarrier = contentStartBarrier;
    this.distanceAmount = distanceAmount;
    this.distanceDescription = distanceDescription;
    this.distanceGroup = distanceGroup;
    this.gallery = gallery;
    this.galleryEndBarrier = galleryEndBarrier;
    this.goToButton = goToButton;
    this.hotelName = hotelName;
    this.hotelRating = hotelRating;
    this.infoGroup = infoGroup;
    this.innerContentEndBarrier = innerContentEndBarrier;
    this.innerContentStartBarrier = innerContentStartBarrier;
    this.innerContentTopBarrier = innerContentTopBarrier;
    this.mainImage = mainImage;
    this.objectType = objectType;
    this.priceDescription = priceDescription;
    this.priceGroup = priceGroup;
    this.priceValue = priceValue;
    this.ratingBar = ratingBar;
    this.regionInfo = regionInfo;
    this.selectedByUserPanel = selectedByUserPanel;
    this.separator = separator;
    this.share = share;
    this.variantsLayout = variantsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelSearchResultsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout params, then adds the view manually
    // when asked, so the method returns the card itself. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_hotel_search_results_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchResultsListItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    // For example, if every view up to gallery resolves but galleryEndBarrier is absent, the error
    // names the galleryEndBarrier id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. Only the first missing id is
      // reported, so a layout lacking several views surfaces them one failure at a time.
      id = R.id.bottomContentCardBarrier;
      Guideline bottomContentCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentCardBarrier == null) {
        break missingId;
      }

      id = R.id.contentEndBarrier;
      Guideline contentEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentEndBarrier == null) {
        break missingId;
      }

      id = R.id.contentStartBarrier;
      Guideline contentStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentStartBarrier == null) {
        break missingId;
      }

      id = R.id.distanceAmount;
      TextView distanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (distanceAmount == null) {
        break missingId;
      }

      id = R.id.distanceDescription;
      TextView distanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (distanceDescription == null) {
        break missingId;
      }

      id = R.id.distanceGroup;
      Group distanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (distanceGroup == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImagesGalleryView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryEndBarrier;
      Guideline galleryEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (galleryEndBarrier == null) {
        break missingId;
      }

      id = R.id.goToButton;
      ImageButton goToButton = ViewBindings.findChildViewById(rootView, id);
      if (goToButton == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelRating;
      TripvisorRatingView hotelRating = ViewBindings.findChildViewById(rootView, id);
      if (hotelRating == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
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

      id = R.id.innerContentTopBarrier;
      Guideline innerContentTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (innerContentTopBarrier == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.objectType;
      TextView objectType = ViewBindings.findChildViewById(rootView, id);
      if (objectType == null) {
        break missingId;
      }

      id = R.id.priceDescription;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBarSvg ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.regionInfo;
      TextView regionInfo = ViewBindings.findChildViewById(rootView, id);
      if (regionInfo == null) {
        break missingId;
      }

      id = R.id.selectedByUserPanel;
      TextView selectedByUserPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectedByUserPanel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.variants_layout;
      FlexboxLayout variantsLayout = ViewBindings.findChildViewById(rootView, id);
      // This is the last lookup, so a missing variants_layout is reported only after the other
      // twenty-five succeed.
      if (variantsLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Reaching this line means all
      // twenty-six lookups returned non-null views.
      return new ViewHotelSearchResultsListItemBinding((CardView) rootView,
          bottomContentCardBarrier, contentEndBarrier, contentStartBarrier, distanceAmount,
          distanceDescription, distanceGroup, gallery, galleryEndBarrier, goToButton, hotelName,
          hotelRating, infoGroup, innerContentEndBarrier, innerContentStartBarrier,
          innerContentTopBarrier, mainImage, objectType, priceDescription, priceGroup, priceValue,
          ratingBar, regionInfo, selectedByUserPanel, separator, share, variantsLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the thrown message
    // shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
