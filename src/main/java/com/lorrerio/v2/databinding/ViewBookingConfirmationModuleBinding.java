/*
 * Binds the booking confirmation module, a LinearLayout root, to typed references for its resend
 * note, error text, purpose note, resend button and title. Both inflate overloads hand the new
 * root to bind, which can also be called on a view inflated elsewhere. bind checks the five
 * children one by one in that order and throws NullPointerException with the resource name of the
 * first absent one. Because the constructor is private and called only from there, a binding
 * instance always holds non-null views.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewBookingConfirmationModuleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ThemedTextView confirmationResendNote;

  public final ThemedTextView errorText;

  public final ThemedTextView purposeNote;

  public final ThemedButton resendBookingConfirmationButton;

  public final ThemedTextView title;

  private ViewBookingConfirmationModuleBinding(LinearLayout rootView,
      ThemedTextView confirmationResendNote, ThemedTextView errorText,
      ThemedTextView purposeNote, ThemedButton resendBookingConfirmationButton,
      ThemedTextView title) {
    this.rootView = rootView;
    this.confirmationResendNote = confirmationResendNote;
    this.errorText = errorText;
    this.purposeNote = purposeNote;
    this.resendBookingConfirmationButton = resendBookingConfirmationButton;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBookingConfirmationModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBookingConfirmationModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the flag below decides attachment; with attachToParent true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_booking_confirmation_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookingConfirmationModuleBinding bind(View rootView) {
    // Updated before every lookup, this keeps the id of the view checked last, which is the one
    // reported when a break reaches the throw.
    int id;
    missingId: {
      id = R.id.confirmationResendNote;
      ThemedTextView confirmationResendNote = ViewBindings.findChildViewById(rootView, id);
      if (confirmationResendNote == null) {
        break missingId;
      }

      id = R.id.errorText;
      ThemedTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.purposeNote;
      ThemedTextView purposeNote = ViewBindings.findChildViewById(rootView, id);
      if (purposeNote == null) {
        break missingId;
      }

      id = R.id.resendBookingConfirmationButton;
      ThemedButton resendBookingConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (resendBookingConfirmationButton == null) {
        break missingId;
      }

      // The search covers the children of the root and their descendants, so only a view with this
      // id under the root counts; the root itself is not matched.
      id = R.id.title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ViewBookingConfirmationModuleBinding((LinearLayout) rootView,
          confirmationResendNote, errorText, purposeNote, resendBookingConfirmationButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing child leads here, and the message ends with its resource name, for example
    // id/errorText when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
