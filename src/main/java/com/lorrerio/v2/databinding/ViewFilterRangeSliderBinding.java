/*
 * Binds the range slider filter layout, whose root is a ConstraintLayout, to typed fields for its
 * title, seek bar, overlay, inner container and three value labels. Unlike the bindings that add
 * views straight into the parent, inflate builds a separate root, leaves attaching to the caller's
 * choice, and then passes that root to bind. bind looks up the seven children in a fixed order and
 * throws, naming the first one it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;
import com.jaygoo.widget.RangeSeekBar;

public final class ViewFilterRangeSliderBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return it with that type; bind casts the root it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedTextView filterTitle;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View overlayView;

  /**
   * Seek bar widget from an external library; the binding only holds it and sets no range or
   * listener.
   */
  @NonNull
  public final RangeSeekBar rangeBar;

  @NonNull
  public final ThemedTextView valueFilterMaxValue;

  @NonNull
  public final ThemedTextView valueFilterMinValue;

  @NonNull
  public final ThemedTextView valueFilterRange;

  private ViewFilterRangeSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedTextView filterTitle, @NonNull ConstraintLayout layoutContainer,
      @NonNull View overlayView, @NonNull RangeSeekBar rangeBar,
      @NonNull ThemedTextView valueFilterMaxValue, @NonNull ThemedTextView valueFilterMinValue,
      @NonNull ThemedTextView valueFilterRange) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.layoutContainer = layoutContainer;
    this.overlayView = overlayView;
    this.rangeBar = rangeBar;
    this.valueFilterMaxValue = valueFilterMaxValue;
    this.valueFilterMinValue = valueFilterMinValue;
    this.valueFilterRange = valueFilterRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the caller decides below.
    View root = inflater.inflate(R.layout.view_filter_range_slider, parent, false);
    // When true, the root is added at the end of parent's children; when false, the caller must
    // add it before it is shown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterRangeSliderBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block reports the ID that was not found.
    int id;
    missingId: {
      id = R.id.filterTitle;
      ThemedTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeSeekBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.valueFilterMaxValue;
      ThemedTextView valueFilterMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (valueFilterMaxValue == null) {
        break missingId;
      }

      id = R.id.valueFilterMinValue;
      ThemedTextView valueFilterMinValue = ViewBindings.findChildViewById(rootView, id);
      if (valueFilterMinValue == null) {
        break missingId;
      }

      id = R.id.valueFilterRange;
      ThemedTextView valueFilterRange = ViewBindings.findChildViewById(rootView, id);
      if (valueFilterRange == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewFilterRangeSliderBinding((ConstraintLayout) rootView, filterTitle,
          layoutContainer, overlayView, rangeBar, valueFilterMaxValue, valueFilterMinValue,
          valueFilterRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
