/*
 * Binds a cancellation hotel details card whose ShadowLayout root holds six ThemedTextView fields
 * covering guests, guest name, room and cancellation details. inflate produces the card from its
 * layout and may attach it to a parent. bind looks up the six text views by id, one after another,
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * built from the resource name of the first absent id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ShadowLayout;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewBookingCancellationHotelDetailsBinding implements ViewBinding {
  /**
   * Kept as the app's ShadowLayout type, so bind's cast requires the card root to be that class or
   * a subclass.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ThemedTextView adultGuests;

  @NonNull
  public final ThemedTextView cancellationDateInfo;

  @NonNull
  public final ThemedTextView cancellationPolicy;

  @NonNull
  public final ThemedTextView childrenGuests;

  @NonNull
  public final ThemedTextView guestName;

  @NonNull
  public final ThemedTextView roomName;

  private ViewBookingCancellationHotelDetailsBinding(@NonNull ShadowLayout rootView,
      @NonNull ThemedTextView adultGuests, @NonNull ThemedTextView cancellationDateInfo,
      @NonNull ThemedTextView cancellationPolicy, @NonNull ThemedTextView childrenGuests,
      @NonNull ThemedTextView guestName, @NonNull ThemedTextView roomName) {
    this.rootView = rootView;
    this.adultGuests = adultGuests;
    this.cancellationDateInfo = cancellationDateInfo;
    this.cancellationPolicy = cancellationPolicy;
    this.childrenGuests = childrenGuests;
    this.guestName = guestName;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is false, the card is returned detached but with layout params made for
   * parent. When it is true, the card is added as parent's last child.
   */
  @NonNull
  public static ViewBookingCancellationHotelDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_booking_cancellation_hotel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical field order: adultGuests, cancellationDateInfo,
   * cancellationPolicy, childrenGuests, guestName, roomName. If childrenGuests and roomName are
   * both missing, the message names childrenGuests.
   */
  @NonNull
  public static ViewBookingCancellationHotelDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adultGuests;
      ThemedTextView adultGuests = ViewBindings.findChildViewById(rootView, id);
      if (adultGuests == null) {
        break missingId;
      }

      id = R.id.cancellationDateInfo;
      ThemedTextView cancellationDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDateInfo == null) {
        break missingId;
      }

      id = R.id.cancellationPolicy;
      ThemedTextView cancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicy == null) {
        break missingId;
      }

      id = R.id.childrenGuests;
      ThemedTextView childrenGuests = ViewBindings.findChildViewById(rootView, id);
      if (childrenGuests == null) {
        break missingId;
      }

      id = R.id.guestName;
      ThemedTextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.roomName;
      ThemedTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new ViewBookingCancellationHotelDetailsBinding((ShadowLayout) rootView, adultGuests,
          cancellationDateInfo, cancellationPolicy, childrenGuests, guestName, roomName);
    }
    // Reached only by a break, at which point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
