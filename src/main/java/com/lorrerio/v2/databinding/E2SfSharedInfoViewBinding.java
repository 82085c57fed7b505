/*
 * Binds the shared-offer label view: a ConstraintLayout root with an icon and a text label. Only
 * bind is provided. E2SfItemFlexContainerBinding calls it on its included view, so a missing child
 * here surfaces as the exception thrown from this method.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class E2SfSharedInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView sharedIcon;

  @NonNull
  public final TextView sharedInfoLabel;

  private E2SfSharedInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView sharedIcon,
      @NonNull TextView sharedInfoLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sharedIcon = sharedIcon;
    this.sharedInfoLabel = sharedInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static E2SfSharedInfoViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error names the missing child. The icon is checked
    // before the label.
    int id;
    missingId: {
      id = R.id.sharedIcon;
      ImageView sharedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharedIcon == null) {
        break missingId;
      }

      id = R.id.sharedInfoLabel;
      TextView sharedInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharedInfoLabel == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it and getRoot() are the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new E2SfSharedInfoViewBinding((ConstraintLayout) rootView, contentLayout, sharedIcon,
          sharedInfoLabel);
    }
    // The failed id is turned into its full resource name, which is what the NullPointerException
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
