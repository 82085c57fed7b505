/*
 * Binds one room card of a hotel variant. It is a card view holding amenity and description
 * layouts, two guidelines, an image gallery, a details button and a title. inflate creates the
 * card, optionally attaches it, and hands its root to bind. bind looks up the seven children in
 * order, building the binding only if all are present, and throws naming the first missing id
 * otherwise.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.common.view.gallery.ImagesGalleryView;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewHotelVariantRoomItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, so the layout's top-level element must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amenitiesLayout;

  @NonNull
  public final LinearLayout descriptionsLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImagesGalleryView gallery;

  @NonNull
  public final ThemedButton goToDetailsButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  private ViewHotelVariantRoomItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout amenitiesLayout, @NonNull LinearLayout descriptionsLayout,
      @NonNull Guideline endGuideline, @NonNull ImagesGalleryView gallery,
      @NonNull ThemedButton goToDetailsButton, @NonNull Guideline startGuideline,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amenitiesLayout = amenitiesLayout;
    this.descriptionsLayout = descriptionsLayout;
    this.endGuideline = endGuideline;
    this.gallery = gallery;
    this.goToDetailsButton = goToDetailsButton;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelVariantRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent supply layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_hotel_variant_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelVariantRoomItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id naming the resource
    // that could not be found.
    missingId: {
      id = R.id.amenitiesLayout;
      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      id = R.id.descriptionsLayout;
      LinearLayout descriptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImagesGalleryView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.goToDetails;
      ThemedButton goToDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailsButton == null) {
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

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new ViewHotelVariantRoomItemBinding((CardView) rootView, amenitiesLayout,
          descriptionsLayout, endGuideline, gallery, goToDetailsButton, startGuideline, titleText);
    }
    // For example, if the layout lacks goToDetails, the first four lookups pass, and the fifth
    // breaks out with id set to R.id.goToDetails, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
