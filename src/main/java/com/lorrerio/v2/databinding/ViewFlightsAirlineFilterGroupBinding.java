/*
 * Binds the ten child views of the airline filter group row to typed fields: checkbox, logo, add
 * and remove icons, main indicator, separator, title and two containers. Only bind is offered, so
 * the row must be inflated elsewhere and its root passed in; that root must be a RelativeLayout.
 * bind looks up the IDs in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewFlightsAirlineFilterGroupBinding implements ViewBinding {
  /**
   * Stored already cast to RelativeLayout, so getRoot can return that type.
   */
  private final RelativeLayout rootView;

  public final CheckBox checkbox;

  public final ConstraintLayout dataContainer;

  public final ImageView itemAddIcon;

  public final ImageView itemLogo;

  /**
   * One of four ImageView fields, with itemAddIcon, itemLogo and itemRemoveIcon, distinguished
   * only by the IDs looked up in bind.
   */
  public final ImageView itemMainIndicator;

  public final ImageView itemRemoveIcon;

  /**
   * Plain View, so only base View methods are available on it without a cast.
   */
  public final View itemSeparator;

  public final TextView itemTitle;

  /**
   * selectionIndicatorContainer and textContainer are both LinearLayout; their IDs differ in
   * style, one with underscores and one camel case.
   */
  public final LinearLayout selectionIndicatorContainer;

  public final LinearLayout textContainer;

  /**
   * Private; the only caller is bind, after all ten lookups have succeeded.
   */
  private ViewFlightsAirlineFilterGroupBinding(RelativeLayout rootView, CheckBox checkbox,
      ConstraintLayout dataContainer, ImageView itemAddIcon, ImageView itemLogo,
      ImageView itemMainIndicator, ImageView itemRemoveIcon, View itemSeparator,
      TextView itemTitle, LinearLayout selectionIndicatorContainer, LinearLayout textContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dataContainer = dataContainer;
    this.itemAddIcon = itemAddIcon;
    this.itemLogo = itemLogo;
    this.itemMainIndicator = itemMainIndicator;
    this.itemRemoveIcon = itemRemoveIcon;
    this.itemSeparator = itemSeparator;
    this.itemTitle = itemTitle;
    this.selectionIndicatorContainer = selectionIndicatorContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the covariant RelativeLayout type rather than View.
    return rootView;
  }

  @NonNull
  public static ViewFlightsAirlineFilterGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at a break it holds exactly the ID that was not found.
    int id;
    // Lookup order is checkbox, data_container, itemAddIcon, itemLogo, itemMainIndicator,
    // itemRemoveIcon, item_separator, itemTitle, selection_indicator_container, textContainer. If
    // several are missing, the earliest in this sequence is the one reported.
    missingId: {
      id = R.id.checkbox;
      // The target type comes from the assignment, so a view with this ID but another class throws
      // ClassCastException here, not the missing-ID error.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.itemAddIcon;
      ImageView itemAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddIcon == null) {
        break missingId;
      }

      id = R.id.itemLogo;
      ImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.itemMainIndicator;
      ImageView itemMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemMainIndicator == null) {
        break missingId;
      }

      id = R.id.itemRemoveIcon;
      ImageView itemRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRemoveIcon == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.selection_indicator_container;
      LinearLayout selectionIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds, so a missing child is
      // reported before a wrong root type could be.
      return new ViewFlightsAirlineFilterGroupBinding((RelativeLayout) rootView, checkbox,
          dataContainer, itemAddIcon, itemLogo, itemMainIndicator, itemRemoveIcon, itemSeparator,
          itemTitle, selectionIndicatorContainer, textContainer);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
