/*
 * Binds a simple dialog layout, a LinearLayout with an accept button, a message text and a title
 * text, to typed fields. The no-parent inflate overload builds a free-standing view. Every path
 * ends in bind, which checks the accept button, message and title in that order and throws, naming
 * the first that is absent.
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

public final class ViewButtonDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ThemedButton acceptButton;

  public final ThemedTextView message;

  public final ThemedTextView title;

  private ViewButtonDialogBinding(LinearLayout rootView,
      ThemedButton acceptButton, ThemedTextView message,
      ThemedTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.message = message;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached until
   * added elsewhere.
   */
  public static ViewButtonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewButtonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_button_accept;
      ThemedButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      ThemedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; all three views are non-null here.
      return new ViewButtonDialogBinding((LinearLayout) rootView, acceptButton, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
