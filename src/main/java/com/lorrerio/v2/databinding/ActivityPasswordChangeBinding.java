/*
 * Exposes the activity_password_change layout as a ConstraintLayout root plus one
 * PasswordChangeView, found under the ID password_change_screen and kept in passwordChangeView.
 * inflate creates the view tree and always routes it through bind, so both factory paths apply the
 * same presence check and throw on the same failure.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.passwordchange.screen.PasswordChangeView;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordChangeView passwordChangeView;

  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordChangeView passwordChangeView) {
    this.rootView = rootView;
    this.passwordChangeView = passwordChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not the parent, because attachToRoot is false;
    // attaching, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.password_change_screen;
      PasswordChangeView passwordChangeView = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, passwordChangeView);
    }
    // id still holds password_change_screen here, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
