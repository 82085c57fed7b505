/*
 * Binds a product tile layout. bind looks up the flex wrapper, the icon and the autofit label
 * under a RelativeLayout root, and exposes that root both through getRoot and as the container
 * field. inflate creates the tile and delegates to bind.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedAutofitTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewProductTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ThemedAutofitTextView label;

  @NonNull
  public final RelativeLayout container;

  private ViewProductTileBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexWrapper, @NonNull ImageView icon,
      @NonNull ThemedAutofitTextView label, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.flexWrapper = flexWrapper;
    this.icon = icon;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root gets layout params from parent without being added.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_product_tile, parent, false);
    // A null parent together with attachToParent true fails at addView, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductTileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then holds that view's id for the exception
    // below.
    missingId: {
      id = R.id.flex_wrapper;
      FlexboxLayout flexWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flexWrapper == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      ThemedAutofitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById cannot return, so it is obtained
      // by casting rootView. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ViewProductTileBinding((RelativeLayout) rootView, flexWrapper, icon, label,
          container);
    }
    // The missing id is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
