/*
 * Wraps the accessibility info screen layout, whose root is a LinearLayout, and holds a typed
 * reference to its one AccessibilityInfoModuleView. Both inflate overloads inflate the layout,
 * attach it to the parent only if asked, and hand the root to bind. bind can also be called on an
 * already inflated view; it looks up the module and builds the holder.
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
import com.lorrerio.v2.presentation.shared.accessibility.module.AccessibilityInfoModuleView;

public final class ViewAccessibilityInfoScreenBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final AccessibilityInfoModuleView accessibilityInfoModule;

  private ViewAccessibilityInfoScreenBinding(@NonNull final LinearLayout rootView,
      @NonNull final AccessibilityInfoModuleView accessibilityInfoModule) {
    this.rootView = rootView;
    this.accessibilityInfoModule = accessibilityInfoModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccessibilityInfoScreenBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no parent to be resolved
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccessibilityInfoScreenBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the view; adding happens just below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.view_accessibility_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ViewAccessibilityInfoScreenBinding bind(@NonNull final View rootView) {
    final AccessibilityInfoModuleView accessibilityInfoModule = ViewBindings.findChildViewById(rootView, R.id.accessibility_info_module);
    if (accessibilityInfoModule == null) {
      String missingId = rootView.getResources().getResourceName(R.id.accessibility_info_module);
      // A missing child fails fast with the child's full resource name in the message, so no
      // holder is ever built with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ViewAccessibilityInfoScreenBinding((LinearLayout)rootView, accessibilityInfoModule);
  }
}
