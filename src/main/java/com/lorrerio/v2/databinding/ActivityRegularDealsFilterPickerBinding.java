/*
 * Binds activity_regular_deals_filter_picker, a ConstraintLayout root holding a single
 * RegularDealsFilterPickerScreenView with ID regularDealsFilterPickerView. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes its root to
 * bind. bind can also be called on an already inflated view, and it throws when the screen view
 * cannot be found beneath it.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen.RegularDealsFilterPickerScreenView;

public final class ActivityRegularDealsFilterPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularDealsFilterPickerScreenView regularDealsFilterPickerView;

  private ActivityRegularDealsFilterPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularDealsFilterPickerScreenView regularDealsFilterPickerView) {
    this.rootView = rootView;
    this.regularDealsFilterPickerView = regularDealsFilterPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularDealsFilterPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is not placed in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularDealsFilterPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_regular_deals_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularDealsFilterPickerBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.regularDealsFilterPickerView;
      RegularDealsFilterPickerScreenView regularDealsFilterPickerView = ViewBindings.findChildViewById(rootView, id);
      if (regularDealsFilterPickerView == null) {
        break missingId;
      }

      return new ActivityRegularDealsFilterPickerBinding((ConstraintLayout) rootView,
          regularDealsFilterPickerView);
    }
    // getResourceName converts the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
