/*
 * Binds an info label layout with a ConstraintLayout root holding an accept button, a text view
 * and an icon. Only bind is offered, so callers must inflate or find the view themselves and pass
 * its root in. bind checks the three children in order and throws NullPointerException naming the
 * first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewAdditionalInfoLabelBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * A ThemedTextView used under a button-like name. Click handling, if any, is set up by whoever
   * holds this binding.
   */
  @NonNull public final ThemedTextView additionalInfoAcceptButton;

  @NonNull public final ThemedTextView additionalInfoText;

  @NonNull public final ImageView icon;

  @NonNull public final ConstraintLayout rootLayout;

  private ViewAdditionalInfoLabelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ThemedTextView additionalInfoAcceptButton,
      @NonNull final ThemedTextView additionalInfoText, @NonNull final ImageView icon,
      @NonNull final ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.additionalInfoAcceptButton = additionalInfoAcceptButton;
    this.additionalInfoText = additionalInfoText;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalInfoLabelBinding bind(@NonNull final View rootView) {
    // Lookups search the views under rootView, so an id reused elsewhere in an outer tree cannot
    // match if rootView is the label's own root.
    final ThemedTextView additionalInfoAcceptButton = ViewBindings.findChildViewById(rootView, R.id.additionalInfoAcceptButton);
    if (additionalInfoAcceptButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.additionalInfoAcceptButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ThemedTextView additionalInfoText = ViewBindings.findChildViewById(rootView, R.id.additionalInfoText);
    if (additionalInfoText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.additionalInfoText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The icon id is also used by other layouts. The lookup is scoped to rootView, which keeps
    // this binding on its own icon.
    final ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is also exposed as a named layout
    final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // The root argument and rootLayout are the same ConstraintLayout, so getRoot() and rootLayout
    // always refer to one view. The cast throws ClassCastException when rootView is any other
    // type.
    return new ViewAdditionalInfoLabelBinding((ConstraintLayout) rootView, additionalInfoAcceptButton, additionalInfoText, icon, rootLayout);
  }
}
