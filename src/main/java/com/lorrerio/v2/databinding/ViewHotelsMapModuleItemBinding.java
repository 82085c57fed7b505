/*
 * Binds the card layout for one hotel on the map: a gallery, a name, two rating views, price
 * texts, a go-to button and seven Guideline views. inflate expands the layout into the given
 * parent and binds against the parent, which becomes the binding's root. bind checks all fourteen
 * children in declaration order. Any one of them absent, guideline included, makes binding fail
 * with a NullPointerException carrying that id's resource name. Every field is final, assigned
 * once by the private constructor, and so non-null on any returned binding.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.RatingBarSvg;
import com.lorrerio.v2.presentation.hotels.common.view.TripvisorRatingView;
import com.lorrerio.v2.presentation.hotels.common.view.gallery.ImagesGalleryView;

import java.util.Objects;

public final class ViewHotelsMapModuleItemBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to the view given to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed Guideline, so the view under this id must be a Guideline. The same holds for the other
   * six Guideline fields; another view type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final Guideline bottomContentCardBarrier;

  @NonNull
  public final Guideline contentEndBarrier;

  @NonNull
  public final Guideline contentStartBarrier;

  @NonNull
  public final ImagesGalleryView gallery;

  @NonNull
  public final Guideline galleryEndBarrier;

  @NonNull
  public final ImageButton goToButton;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TripvisorRatingView hotelRating;

  @NonNull
  public final Guideline innerContentEndBarrier;

  @NonNull
  public final Guideline innerContentStartBarrier;

  @NonNull
  public final Guideline innerContentTopBarrier;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final RatingBarSvg ratingBar;

  private ViewHotelsMapModuleItemBinding(@NonNull View rootView,
      @NonNull Guideline bottomContentCardBarrier, @NonNull Guideline contentEndBarrier,
      @NonNull Guideline contentStartBarrier, @NonNull ImagesGalleryView gallery,
      @NonNull Guideline galleryEndBarrier, @NonNull ImageButton goToButton,
      @NonNull TextView hotelName, @NonNull TripvisorRatingView hotelRating,
      @NonNull Guideline innerContentEndBarrier, @NonNull Guideline innerContentStartBarrier,
      @NonNull Guideline innerContentTopBarrier, @NonNull TextView priceDescription,
      @NonNull TextView priceValue, @NonNull RatingBarSvg ratingBar) {
    this.rootView = rootView;
    this.bottomContentCardBarrier = bottomContentCardBarrier;
    this.contentEndBarrier = contentEndBarrier;
    this.contentStartBarrier = contentStartBarrier;
    this.gallery = gallery;
    this.galleryEndBarrier = galleryEndBarrier;
    this.goToButton = goToButton;
    this.hotelName = hotelName;
    this.hotelRating = hotelRating;
    this.innerContentEndBarrier = innerContentEndBarrier;
    this.innerContentStartBarrier = innerContentStartBarrier;
    this.innerContentTopBarrier = innerContentTopBarrier;
    this.priceDescription = priceDescription;
    this.priceValue = priceValue;
    this.ratingBar = ratingBar;
  }

  /**
   * In the inflate case this returns the caller's parent, and this layout's views are among its
   * children.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelsMapModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to and searched under parent, so a null parent is rejected first with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then works on
    // parent rather than on the inflate result.
    inflater.inflate(R.layout.view_hotels_map_module_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotelsMapModuleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    // All fourteen lookups share one pattern: on a null result, record the id and leave the block.
    // With gallery and ratingBar both absent, the message names gallery, fourth in the order, and
    // ratingBar is never looked up.
    missingId: {
      Guideline bottomContentCardBarrier = ViewBindings.findChildViewById(rootView, R.id.bottomContentCardBarrier);
      if (bottomContentCardBarrier == null) {
        id = R.id.bottomContentCardBarrier;
        break missingId;
      }
      Guideline contentEndBarrier = ViewBindings.findChildViewById(rootView, R.id.contentEndBarrier);
      if (contentEndBarrier == null) {
        id = R.id.contentEndBarrier;
        break missingId;
      }
      Guideline contentStartBarrier = ViewBindings.findChildViewById(rootView, R.id.contentStartBarrier);
      if (contentStartBarrier == null) {
        id = R.id.contentStartBarrier;
        break missingId;
      }
      ImagesGalleryView gallery = ViewBindings.findChildViewById(rootView, R.id.gallery);
      if (gallery == null) {
        id = R.id.gallery;
        break missingId;
      }
      Guideline galleryEndBarrier = ViewBindings.findChildViewById(rootView, R.id.galleryEndBarrier);
      if (galleryEndBarrier == null) {
        id = R.id.galleryEndBarrier;
        break missingId;
      }
      ImageButton goToButton = ViewBindings.findChildViewById(rootView, R.id.goToButton);
      if (goToButton == null) {
        id = R.id.goToButton;
        break missingId;
      }
      TextView hotelName = ViewBindings.findChildViewById(rootView, R.id.hotelName);
      if (hotelName == null) {
        id = R.id.hotelName;
        break missingId;
      }
      // The found view is assigned to TripvisorRatingView, so a different view type under this id
      // throws a ClassCastException rather than a NullPointerException.
      TripvisorRatingView hotelRating = ViewBindings.findChildViewById(rootView, R.id.hotelRating);
      if (hotelRating == null) {
        id = R.id.hotelRating;
        break missingId;
      }
      Guideline innerContentEndBarrier = ViewBindings.findChildViewById(rootView, R.id.innerContentEndBarrier);
      if (innerContentEndBarrier == null) {
        id = R.id.innerContentEndBarrier;
        break missingId;
      }
      Guideline innerContentStartBarrier = ViewBindings.findChildViewById(rootView, R.id.innerContentStartBarrier);
      if (innerContentStartBarrier == null) {
        id = R.id.innerContentStartBarrier;
        break missingId;
      }
      Guideline innerContentTopBarrier = ViewBindings.findChildViewById(rootView, R.id.innerContentTopBarrier);
      if (innerContentTopBarrier == null) {
        id = R.id.innerContentTopBarrier;
        break missingId;
      }
      TextView priceDescription = ViewBindings.findChildViewById(rootView, R.id.priceDescription);
      if (priceDescription == null) {
        id = R.id.priceDescription;
        break missingId;
      }
      TextView priceValue = ViewBindings.findChildViewById(rootView, R.id.priceValue);
      if (priceValue == null) {
        id = R.id.priceValue;
        break missingId;
      }
      RatingBarSvg ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        id = R.id.ratingBar;
        break missingId;
      }
      // Reached only when all fourteen lookups succeeded. The constructor receives the views in
      // the same order as the checks.
      return new ViewHotelsMapModuleItemBinding(rootView, bottomContentCardBarrier, contentEndBarrier,
          contentStartBarrier, gallery, galleryEndBarrier, goToButton, hotelName, hotelRating,
          innerContentEndBarrier, innerContentStartBarrier, innerContentTopBarrier, priceDescription,
          priceValue, ratingBar);
    }
    // getResourceName gives the full name for the recorded id, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
