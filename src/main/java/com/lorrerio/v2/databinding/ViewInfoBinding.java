/*
 * Binds the info view layout, a RelativeLayout root holding an animation view, a title and a text,
 * to typed fields. inflate builds the layout as a standalone tree, optionally adds it to the
 * parent, then binds that new tree; bind checks three child ids in turn and throws naming the
 * first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView infoImage;

  @NonNull
  public final ThemedTextView infoText;

  @NonNull
  public final ThemedTextView infoTitle;

  /**
   * Parameter order differs from field order, with container last, so the call in bind must pass
   * arguments in exactly this sequence.
   */
  private ViewInfoBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView infoImage,
      @NonNull ThemedTextView infoText, @NonNull ThemedTextView infoTitle,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoImage;
      LottieAnimationView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      ThemedTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      ThemedTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // container is not looked up by id: it is the root itself, so container and getRoot return
      // the same object, and a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ViewInfoBinding((RelativeLayout) rootView, infoImage, infoText, infoTitle,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout parameters, but returns
    // the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
