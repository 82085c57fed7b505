/*
 * Binds a FrameLayout module whose only required child is a ComposeView, found by bind under the
 * infoCard id. inflate creates the layout, optionally attaches it to a parent, and binds the new
 * root. A missing infoCard makes bind throw with that id's resource name.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewBiometricInfoModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView hosts Compose content inside this view layout; this binding only supplies the
   * reference, and nothing here sets its content.
   */
  @NonNull
  public final ComposeView infoCard;

  private ViewBiometricInfoModuleBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView infoCard) {
    this.rootView = rootView;
    this.infoCard = infoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is consulted only for layout params unless attachToParent is true, in which case it
   * must be non-null for addView.
   */
  @NonNull
  public static ViewBiometricInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_biometric_info_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBiometricInfoModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoCard;
      ComposeView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      return new ViewBiometricInfoModuleBinding((FrameLayout) rootView, infoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
