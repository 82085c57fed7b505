/*
 * Binds one calendar week row by finding a single LinearLayout of days below a root view. inflate
 * puts the layout's views directly into the given parent and binds against that parent, so getRoot
 * returns the parent, not a new view.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ItemCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout weekDays;

  private ItemCalendarWeekBinding(@NonNull View rootView, @NonNull LinearLayout weekDays) {
    this.rootView = rootView;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root may be any View type, since it is never cast. Only week_days must exist below it,
   * otherwise the NullPointerException names that id.
   */
  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.week_days;
      LinearLayout weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      return new ItemCalendarWeekBinding(rootView, weekDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches into it and it then becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_calendar_week, parent);
    return ItemCalendarWeekBinding.bind(parent);
  }
}
