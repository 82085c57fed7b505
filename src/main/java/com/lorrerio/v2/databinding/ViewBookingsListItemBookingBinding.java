/*
 * Binds one booking row of a bookings list to typed fields. The RelativeLayout root has header and
 * content sections, a calendar icon, an add-to-calendar container and icon, several texts
 * (category, description, people, period, special offer, status), two text containers, a products
 * icons container and a separator. The only inflate form takes a parent and an attach flag, so a
 * caller can pass the list container to get layout params without attaching the row. bind checks
 * all fifteen children in a fixed order and throws at the first one it cannot find, so a
 * constructed binding never has null fields.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewBookingsListItemBookingBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout distinct from the content and header fields, which are child
   * RelativeLayouts found by id.
   */
  private final RelativeLayout rootView;

  public final ImageView bookingItemCalendar;

  public final RelativeLayout calendarAdd;

  public final ImageView calendarAddIcon;

  public final ThemedTextView category;

  public final RelativeLayout content;

  public final ThemedTextView description;

  public final RelativeLayout header;

  public final ThemedTextView people;

  public final LinearLayout peopleContainer;

  public final ThemedTextView period;

  public final LinearLayout periodContainer;

  public final LinearLayout productsIconsContainer;

  public final View separator;

  public final ThemedTextView specialOffer;

  public final ThemedTextView status;

  private ViewBookingsListItemBookingBinding(RelativeLayout rootView,
      ImageView bookingItemCalendar, RelativeLayout calendarAdd,
      ImageView calendarAddIcon, ThemedTextView category,
      RelativeLayout content, ThemedTextView description,
      RelativeLayout header, ThemedTextView people,
      LinearLayout peopleContainer, ThemedTextView period,
      LinearLayout periodContainer, LinearLayout productsIconsContainer,
      View separator, ThemedTextView specialOffer,
      ThemedTextView status) {
    this.rootView = rootView;
    this.bookingItemCalendar = bookingItemCalendar;
    this.calendarAdd = calendarAdd;
    this.calendarAddIcon = calendarAddIcon;
    this.category = category;
    this.content = content;
    this.description = description;
    this.header = header;
    this.people = people;
    this.peopleContainer = peopleContainer;
    this.period = period;
    this.periodContainer = periodContainer;
    this.productsIconsContainer = productsIconsContainer;
    this.separator = separator;
    this.specialOffer = specialOffer;
    this.status = status;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewBookingsListItemBookingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row, so the flag then decides; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bookings_list_item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookingsListItemBookingBinding bind(View rootView) {
    // id always holds the id of the most recent lookup, so whichever of the fifteen checks fails,
    // the message names that view.
    int id;
    // Lookups run in the same order as the constructor's parameters. The first null ends the
    // block, so later views are not searched at all.
    missingId: {
      id = R.id.booking_item_calendar;
      ImageView bookingItemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bookingItemCalendar == null) {
        break missingId;
      }

      id = R.id.calendar_add;
      // calendarAdd and calendarAddIcon are each searched from the root, so the icon passes its
      // check wherever it sits under the root.
      RelativeLayout calendarAdd = ViewBindings.findChildViewById(rootView, id);
      if (calendarAdd == null) {
        break missingId;
      }

      id = R.id.calendar_add_icon;
      ImageView calendarAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarAddIcon == null) {
        break missingId;
      }

      id = R.id.category;
      ThemedTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.people;
      ThemedTextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_container;
      LinearLayout peopleContainer = ViewBindings.findChildViewById(rootView, id);
      if (peopleContainer == null) {
        break missingId;
      }

      id = R.id.period;
      ThemedTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_container;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.products_icons_container;
      LinearLayout productsIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsIconsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any view with this id passes the check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.special_offer;
      ThemedTextView specialOffer = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer == null) {
        break missingId;
      }

      id = R.id.status;
      ThemedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; all fifteen references are non-null by
      // this point.
      return new ViewBookingsListItemBookingBinding((RelativeLayout) rootView, bookingItemCalendar,
          calendarAdd, calendarAddIcon, category, content, description, header, people,
          peopleContainer, period, periodContainer, productsIconsContainer, separator, specialOffer,
          status);
    }
    // Reached only through a break. getResourceName yields a package:id/name string, so a row
    // lacking its status text reports a name ending in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
