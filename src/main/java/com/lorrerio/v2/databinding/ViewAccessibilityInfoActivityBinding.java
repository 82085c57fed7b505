/*
 * Binds a LinearLayout root to the accessibility info screen view found inside it. There are two
 * inflate forms. The one-argument form uses no parent and never attaches. The three-argument form
 * optionally adds the new root to parent. Both end in bind, which returns a binding or throws
 * naming the screen's id when it is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.accessibility.screen.AccessibilityInfoScreenView;

public final class ViewAccessibilityInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccessibilityInfoScreenView screen;

  private ViewAccessibilityInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AccessibilityInfoScreenView screen) {
    this.rootView = rootView;
    this.screen = screen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not added
   * anywhere, leaving the caller to place the returned root.
   */
  @NonNull
  public static ViewAccessibilityInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccessibilityInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_accessibility_info_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the return throws ClassCastException after the
   * screen view has been found.
   */
  @NonNull
  public static ViewAccessibilityInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_accessibility_info_screen;
      AccessibilityInfoScreenView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      return new ViewAccessibilityInfoActivityBinding((LinearLayout) rootView, screen);
    }
    // The message names view_accessibility_info_screen, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
