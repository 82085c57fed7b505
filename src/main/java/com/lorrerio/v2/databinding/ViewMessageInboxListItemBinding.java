/*
 * Binds one message inbox list item layout: a LinearLayout root with a cancel image, a date, an
 * image, a message and a title. The one-argument inflate delegates with no parent. The
 * three-argument inflate builds the view detached and optionally adds it to parent. Both end in
 * bind, which resolves the five children by id and throws for the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewMessageInboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ThemedTextView date;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView of cancelButton. The view under
   * itemImage must be at least that type, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ThemedTextView message;

  @NonNull
  public final ThemedTextView title;

  private ViewMessageInboxListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ThemedTextView date,
      @NonNull AppCompatImageView image, @NonNull ThemedTextView message,
      @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.date = date;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to derive the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ViewMessageInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when it will be attached, so the root gets parent's
    // layout params and is added in a separate step. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_message_inbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageInboxListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are checked in field order, cancel button first and title last. That order decides
      // which id is reported if more than one is missing.
      id = R.id.itemCancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.itemDate;
      ThemedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.itemImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemMessage;
      ThemedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all five children are found.
      return new ViewMessageInboxListItemBinding((LinearLayout) rootView, cancelButton, date, image,
          message, title);
    }
    // getResourceName maps the failed id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
