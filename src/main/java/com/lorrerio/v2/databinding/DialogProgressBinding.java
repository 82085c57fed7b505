/*
 * Binds the views of the progress dialog layout: a FrameLayout root holding a title, a message and
 * a progress animation. Both inflate overloads create the tree unattached and pass its root to
 * bind. bind resolves the three children in a fixed order and throws, naming the first one it
 * cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.progressanimation.ViewProgressAnimation;
import com.lorrerio.v2.widget.ThemedTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemedTextView messageView;

  @NonNull
  public final ViewProgressAnimation progressAnimation;

  @NonNull
  public final ThemedTextView titleView;

  private DialogProgressBinding(@NonNull FrameLayout rootView, @NonNull ThemedTextView messageView,
      @NonNull ViewProgressAnimation progressAnimation, @NonNull ThemedTextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.progressAnimation = progressAnimation;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: nothing is attached, and inflating without a parent means no
    // parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. The
    // checks run message, then progress, then title, and only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.message;
      ThemedTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ViewProgressAnimation progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      ThemedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found. A root of another
      // type fails here with ClassCastException, not with the missing-view error.
      return new DialogProgressBinding((FrameLayout) rootView, messageView, progressAnimation,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
