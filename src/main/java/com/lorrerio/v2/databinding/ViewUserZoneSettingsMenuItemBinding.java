/*
 * Binds view_user_zone_settings_menu_item, a RelativeLayout row with two action FrameLayouts, a
 * LinearLayout of labels, name and value texts and a Switch. inflate builds the row detached,
 * optionally adds it to the parent, and passes the row root to bind. bind resolves the six
 * children in order and throws on the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewUserZoneSettingsMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final FrameLayout actionContainerSwitcher;

  /**
   * Bound to the id menu_item_lables, spelled that way in the resources; a layout using a
   * differently spelled id makes bind throw.
   */
  @NonNull
  public final LinearLayout menuItemLabels;

  @NonNull
  public final ThemedTextView menuItemName;

  @NonNull
  public final ThemedTextView menuItemValue;

  @NonNull
  public final Switch switchButton;

  private ViewUserZoneSettingsMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull FrameLayout actionContainerSwitcher,
      @NonNull LinearLayout menuItemLabels, @NonNull ThemedTextView menuItemName,
      @NonNull ThemedTextView menuItemValue, @NonNull Switch switchButton) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainerSwitcher = actionContainerSwitcher;
    this.menuItemLabels = menuItemLabels;
    this.menuItemName = menuItemName;
    this.menuItemValue = menuItemValue;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserZoneSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row the parent's layout params. The addView below
    // then attaches it only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_zone_settings_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserZoneSettingsMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Shares the ids action_container, action_container_switcher and menu_item_name with the plain
    // menu item row, so the root passed in decides which row's views are found.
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
      LinearLayout menuItemLabels = ViewBindings.findChildViewById(rootView, R.id.menu_item_lables);
      if (menuItemLabels == null) {
        id = R.id.menu_item_lables;
        break missingId;
      }
      ThemedTextView menuItemName = ViewBindings.findChildViewById(rootView, R.id.menu_item_name);
      if (menuItemName == null) {
        id = R.id.menu_item_name;
        break missingId;
      }
      ThemedTextView menuItemValue = ViewBindings.findChildViewById(rootView, R.id.menu_item_value);
      if (menuItemValue == null) {
        id = R.id.menu_item_value;
        break missingId;
      }
      // switchButton is the last lookup, so it is reported missing only when every earlier child
      // was found.
      Switch switchButton = ViewBindings.findChildViewById(rootView, R.id.switchButton);
      if (switchButton == null) {
        id = R.id.switchButton;
        break missingId;
      }
      // A root other than RelativeLayout throws ClassCastException here, after all children were
      // already found.
      return new ViewUserZoneSettingsMenuItemBinding((RelativeLayout) rootView, actionContainer,
          actionContainerSwitcher, menuItemLabels, menuItemName, menuItemValue, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
