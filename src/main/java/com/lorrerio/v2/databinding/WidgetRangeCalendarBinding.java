/*
 * Binds the range calendar layout: a RelativeLayout root with a week-names row, a toolbar shadow
 * and a RecyclerView for the calendar. The week-names row is found by id and bound with its own
 * binding class, which is nested inside this one. inflate creates the root detached, optionally
 * adds it to the parent, and binds it.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class WidgetRangeCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final WidgetRangeCalendarWeekNamesBinding weekNames;

  @NonNull
  public final View toolbarShadow;

  private WidgetRangeCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetRangeCalendarWeekNamesBinding weekNames, @NonNull View toolbarShadow,
      @NonNull RecyclerView calendarView) {
    this.rootView = rootView;
    this.weekNames = weekNames;
    this.toolbarShadow = toolbarShadow;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRangeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_range_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRangeCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row is located first, so a missing row is reported with this layout's id before any
      // nested binding is attempted.
      id = R.id.range_calendar_week_row_layout;
      View weekRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekRowLayout == null) {
        break missingId;
      }
      // The nested binding wraps the found row view; the lookups for its own fields happen inside
      // WidgetRangeCalendarWeekNamesBinding.bind, not here.
      WidgetRangeCalendarWeekNamesBinding weekNames = WidgetRangeCalendarWeekNamesBinding.bind(weekRowLayout);

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.widget_range_calendar_view;
      RecyclerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new WidgetRangeCalendarBinding((RelativeLayout) rootView, weekNames, toolbarShadow,
          calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
