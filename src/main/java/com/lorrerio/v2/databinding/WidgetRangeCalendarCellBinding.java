/*
 * Binds one day cell of the range calendar: a RelativeLayout root holding a description text view
 * and an autofit label. Only bind is offered, so the cell root must be inflated elsewhere and
 * passed in. bind finds the description and then the label by id, and throws with the missing id's
 * name if either is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedAutofitTextView;

public final class WidgetRangeCalendarCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ThemedAutofitTextView label;

  // The root layout itself, also exposed as a named view.
  @NonNull
  public final RelativeLayout cellContainer;

  private WidgetRangeCalendarCellBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView description, @NonNull ThemedAutofitTextView label,
      @NonNull RelativeLayout cellContainer) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.cellContainer = cellContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRangeCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the label, so a cell lacking both reports
      // calendar_day_description.
      id = R.id.calendar_day_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.calendar_day_label;
      ThemedAutofitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This view is taken by a cast rather than an id lookup, so no missing-id error can come
      // from this step. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout cellContainer = (RelativeLayout) rootView;

      return new WidgetRangeCalendarCellBinding((RelativeLayout) rootView, description, label,
          cellContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
