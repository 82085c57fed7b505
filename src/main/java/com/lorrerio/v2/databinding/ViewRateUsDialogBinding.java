/*
 * Binds the rate-us dialog layout. bind finds the Lottie animation, the content LinearLayout, the
 * title and description texts, and the yes and no buttons, and keeps them with the FrameLayout
 * root. inflate builds the tree and delegates to bind, so a binding exists only when all six views
 * were found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView rateUsAnimation;

  @NonNull
  public final LinearLayout rateUsContent;

  @NonNull
  public final ThemedTextView rateUsDescription;

  @NonNull
  public final ThemedButton rateUsNo;

  @NonNull
  public final ThemedTextView rateUsTitle;

  @NonNull
  public final ThemedButton rateUsYes;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ViewRateUsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView rateUsAnimation, @NonNull LinearLayout rateUsContent,
      @NonNull ThemedTextView rateUsDescription, @NonNull ThemedButton rateUsNo,
      @NonNull ThemedTextView rateUsTitle, @NonNull ThemedButton rateUsYes) {
    this.rootView = rootView;
    this.rateUsAnimation = rateUsAnimation;
    this.rateUsContent = rateUsContent;
    this.rateUsDescription = rateUsDescription;
    this.rateUsNo = rateUsNo;
    this.rateUsTitle = rateUsTitle;
    this.rateUsYes = rateUsYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent. Attaching
    // is deferred to the optional addView below.
    View root = inflater.inflate(R.layout.view_rate_us_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw. id holds the failing
    // view's id at that point, because each lookup assigns it just before searching.
    missingId: {
      id = R.id.rate_us_animation;
      LottieAnimationView rateUsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rateUsAnimation == null) {
        break missingId;
      }

      id = R.id.rate_us_content;
      LinearLayout rateUsContent = ViewBindings.findChildViewById(rootView, id);
      if (rateUsContent == null) {
        break missingId;
      }

      id = R.id.rate_us_description;
      ThemedTextView rateUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDescription == null) {
        break missingId;
      }

      id = R.id.rate_us_no;
      ThemedButton rateUsNo = ViewBindings.findChildViewById(rootView, id);
      if (rateUsNo == null) {
        break missingId;
      }

      id = R.id.rate_us_title;
      ThemedTextView rateUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTitle == null) {
        break missingId;
      }

      id = R.id.rate_us_yes;
      ThemedButton rateUsYes = ViewBindings.findChildViewById(rootView, id);
      if (rateUsYes == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown even though all lookups passed.
      return new ViewRateUsDialogBinding((FrameLayout) rootView, rateUsAnimation, rateUsContent,
          rateUsDescription, rateUsNo, rateUsTitle, rateUsYes);
    }
    // The missing id is rendered as its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
