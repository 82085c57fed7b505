/*
 * Wraps a LinearLayout screen with an action button, a Lottie animation image, a text and a title,
 * and exposes the root a second time as container. inflate creates the view detached, optionally
 * adds it to parent, and calls bind. bind resolves the four children by id and returns a complete
 * binding or throws naming the first missing one.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewAccessExpiredModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemedButton action;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final ThemedTextView text;

  @NonNull
  public final ThemedTextView title;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  private ViewAccessExpiredModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedButton action, @NonNull LottieAnimationView image,
      @NonNull ThemedTextView text, @NonNull ThemedTextView title,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.text = text;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccessExpiredModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only, and the add is left to the attachToParent
    // check.
    View root = inflater.inflate(R.layout.view_access_expired_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches access_expired_action, image, text and title in that order. The root is cast only
   * after all four are found, so a wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static ViewAccessExpiredModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.access_expired_action;
      ThemedButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.access_expired_image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.access_expired_text;
      ThemedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.access_expired_title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ViewAccessExpiredModuleBinding((LinearLayout) rootView, action, image, text,
          title, container);
    }
    // For example, a missing access_expired_image stops the search before text and title, and the
    // message names that image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
