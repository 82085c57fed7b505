/*
 * Binds the booking cancellation module, whose LinearLayout root holds two header texts, an info
 * text, a booking details container, a confirm button, a cancel progress bar, a progress
 * container, an error view and a content container. inflate creates the layout and optionally
 * attaches it. bind resolves nine children by id and hands them to the private constructor.
 * Several fields carry shorter names than their ids, such as header for
 * booking_cancellation_header, so searching for a field name will not find its id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewBookingCancellationModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookingDetailsContainer;

  /**
   * A progress bar class from the materialprogressbar library; bind requires the view behind
   * cancelProgressBar to be of this type.
   */
  @NonNull
  public final MaterialProgressBar cancelProgressBar;

  @NonNull
  public final ThemedButton confirmBookingCancellationButton;

  /**
   * Typed as the app's ErrorViewImpl, so a different view class under errorView would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final ThemedTextView header;

  @NonNull
  public final ThemedTextView header2;

  @NonNull
  public final ThemedTextView info;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Parameter order follows field names, not the lookup order in bind. bind passes each view to
   * its matching parameter by position, so reordering either list means updating both sides.
   */
  private ViewBookingCancellationModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookingDetailsContainer,
      @NonNull MaterialProgressBar cancelProgressBar,
      @NonNull ThemedButton confirmBookingCancellationButton, @NonNull ErrorViewImpl errorView,
      @NonNull ThemedTextView header, @NonNull ThemedTextView header2, @NonNull ThemedTextView info,
      @NonNull RelativeLayout progressContainer, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.bookingDetailsContainer = bookingDetailsContainer;
    this.cancelProgressBar = cancelProgressBar;
    this.confirmBookingCancellationButton = confirmBookingCancellationButton;
    this.errorView = errorView;
    this.header = header;
    this.header2 = header2;
    this.info = info;
    this.progressContainer = progressContainer;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the new root to parent only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ViewBookingCancellationModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_booking_cancellation_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow id names, so the three booking_cancellation_ header and info ids come first and
   * viewContent comes last; the first null result decides which id is reported.
   */
  @NonNull
  public static ViewBookingCancellationModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.booking_cancellation_header;
      ThemedTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_header2;
      ThemedTextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_info;
      ThemedTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_module_progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.booking_details_container;
      LinearLayout bookingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsContainer == null) {
        break missingId;
      }

      id = R.id.cancelProgressBar;
      MaterialProgressBar cancelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cancelProgressBar == null) {
        break missingId;
      }

      id = R.id.confirmBookingCancellationButton;
      ThemedButton confirmBookingCancellationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingCancellationButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorViewImpl errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // header, header2 and info are found first but passed after errorView, matching the
      // constructor's field order.
      return new ViewBookingCancellationModuleBinding((LinearLayout) rootView,
          bookingDetailsContainer, cancelProgressBar, confirmBookingCancellationButton, errorView,
          header, header2, info, progressContainer, viewContent);
    }
    // id still holds the failed lookup's id, for example R.id.errorView when only the error view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
