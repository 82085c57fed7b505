/*
 * Binds view_user_zone_menu_item, a RelativeLayout row with name and description texts, images in
 * a container, two action FrameLayouts and a Switch. inflate always inflates detached and adds the
 * root to the parent only on request. It then passes the row root to bind, which resolves the
 * eight children and throws on the first absent id. Because lookups are limited to the views below
 * the given root, a binding created on one row root only sees that row's children, even though
 * other rows reuse the same ids.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewUserZoneMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final FrameLayout actionContainerSwitcher;

  /**
   * Declared as android.widget.Switch, so the layout must use that class or a subclass under
   * biometricSwitch; a different type throws ClassCastException in bind.
   */
  @NonNull
  public final Switch biometricSwitch;

  @NonNull
  public final RelativeLayout imagesContainer;

  @NonNull
  public final ThemedTextView menuItemDescription;

  @NonNull
  public final ImageView menuItemImage;

  @NonNull
  public final ImageView menuItemLockImage;

  @NonNull
  public final ThemedTextView menuItemName;

  /**
   * Private, so every instance comes from bind with all eight children already found.
   */
  private ViewUserZoneMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull FrameLayout actionContainerSwitcher,
      @NonNull Switch biometricSwitch, @NonNull RelativeLayout imagesContainer,
      @NonNull ThemedTextView menuItemDescription, @NonNull ImageView menuItemImage,
      @NonNull ImageView menuItemLockImage, @NonNull ThemedTextView menuItemName) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainerSwitcher = actionContainerSwitcher;
    this.biometricSwitch = biometricSwitch;
    this.imagesContainer = imagesContainer;
    this.menuItemDescription = menuItemDescription;
    this.menuItemImage = menuItemImage;
    this.menuItemLockImage = menuItemLockImage;
    this.menuItemName = menuItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserZoneMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned binding always wraps the
    // row root. Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_user_zone_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserZoneMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Checks run in field order; a row lacking both the lock image and the name fails with
    // menu_item_lock_image in the message.
    missingId: {
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, R.id.action_container);
      if (actionContainer == null) {
        id = R.id.action_container;
        break missingId;
      }
      FrameLayout actionContainerSwitcher = ViewBindings.findChildViewById(rootView, R.id.action_container_switcher);
      if (actionContainerSwitcher == null) {
        id = R.id.action_container_switcher;
        break missingId;
      }
      Switch biometricSwitch = ViewBindings.findChildViewById(rootView, R.id.biometricSwitch);
      if (biometricSwitch == null) {
        id = R.id.biometricSwitch;
        break missingId;
      }
      RelativeLayout imagesContainer = ViewBindings.findChildViewById(rootView, R.id.images_container);
      if (imagesContainer == null) {
        id = R.id.images_container;
        break missingId;
      }
      ThemedTextView menuItemDescription = ViewBindings.findChildViewById(rootView, R.id.menu_item_description);
      if (menuItemDescription == null) {
        id = R.id.menu_item_description;
        break missingId;
      }
      ImageView menuItemImage = ViewBindings.findChildViewById(rootView, R.id.menu_item_image);
      if (menuItemImage == null) {
        id = R.id.menu_item_image;
        break missingId;
      }
      ImageView menuItemLockImage = ViewBindings.findChildViewById(rootView, R.id.menu_item_lock_image);
      if (menuItemLockImage == null) {
        id = R.id.menu_item_lock_image;
        break missingId;
      }
      ThemedTextView menuItemName = ViewBindings.findChildViewById(rootView, R.id.menu_item_name);
      if (menuItemName == null) {
        id = R.id.menu_item_name;
        break missingId;
      }
      // The root must be a RelativeLayout. getRoot returns it with that type, so callers can use
      // RelativeLayout methods without a cast.
      return new ViewUserZoneMenuItemBinding((RelativeLayout) rootView, actionContainer,
          actionContainerSwitcher, biometricSwitch, imagesContainer, menuItemDescription,
          menuItemImage, menuItemLockImage, menuItemName);
    }
    // Only the first missing id reaches here, so fixing it can expose the next missing one on a
    // later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
