/*
 * Binds the login label module layout: a ConstraintLayout root holding two image views and a text
 * view. inflate creates the layout detached from parent and adds it only if asked. bind then
 * checks the three child ids in order and throws with the first one it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewLoginLabelModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as the root, held under a second name. It is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ThemedTextView loginLabelText;

  private ViewLoginLabelModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView icon, @NonNull ConstraintLayout container,
      @NonNull ThemedTextView loginLabelText) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.container = container;
    this.loginLabelText = loginLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginLabelModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_login_label_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginLabelModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are checked close, then icon, then loginLabelText. If several are missing, that order
      // decides which one is reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by a cast instead of a search and needs
      // no id check. The cast runs before the loginLabelText lookup, so a root that is not a
      // ConstraintLayout fails with a ClassCastException even if that id is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loginLabelText;
      ThemedTextView loginLabelText = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelText == null) {
        break missingId;
      }

      // Root and container are the same view, passed twice.
      return new ViewLoginLabelModuleBinding((ConstraintLayout) rootView, close, icon, container,
          loginLabelText);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
