/*
 * Binds the single slider filter layout, rooted in a ConstraintLayout, to typed fields for its
 * title, overlay, seek bar and min and max value labels. inflate creates a separate root with
 * parent's layout params, adds it to parent only if asked, and binds it. bind checks the five
 * children in a fixed order and either returns a complete instance or throws, naming the first
 * missing ID.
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

public final class ViewFilterSingleSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedTextView filterTitle;

  @NonNull
  public final View overlayView;

  /**
   * Same seek bar widget type the range slider binding uses; this binding only holds the
   * reference.
   */
  @NonNull
  public final RangeSeekBar rangeBar;

  @NonNull
  public final ThemedTextView valueFilterMaxValue;

  @NonNull
  public final ThemedTextView valueFilterMinValue;

  private ViewFilterSingleSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedTextView filterTitle, @NonNull View overlayView,
      @NonNull RangeSeekBar rangeBar, @NonNull ThemedTextView valueFilterMaxValue,
      @NonNull ThemedTextView valueFilterMinValue) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.overlayView = overlayView;
    this.rangeBar = rangeBar;
    this.valueFilterMaxValue = valueFilterMaxValue;
    this.valueFilterMinValue = valueFilterMinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSingleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached while still taking layout params from parent. If
    // parent is null, attachToParent must be false, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_filter_single_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSingleSliderBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null, for example R.id.rangeBar if only
    // the seek bar is absent.
    int id;
    missingId: {
      id = R.id.filterTitle;
      ThemedTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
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

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ViewFilterSingleSliderBinding((ConstraintLayout) rootView, filterTitle,
          overlayView, rangeBar, valueFilterMaxValue, valueFilterMinValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
