/*
 * Wraps the filter item row, whose root is a LinearLayout, with one typed field per required child
 * view: icons and indicators, a check box, title, subtitle and code text, two plain views and
 * three containers. Only bind creates instances, since the constructor is private and no inflate
 * method exists, so callers inflate the row themselves and pass its root in. bind looks up the
 * thirteen children in a fixed order. It returns an instance only when all of them are found;
 * otherwise it throws, naming the first missing ID.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFilterItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the row without a cast; bind casts the given root
   * to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, set once in the constructor and non-null, because bind only builds an
   * instance after each lookup has succeeded.
   */
  @NonNull
  public final View additionalSpace;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView itemAddIcon;

  @NonNull
  public final ThemedTextView itemCode;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemMainIndicator;

  @NonNull
  public final ImageView itemRemoveIcon;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final ThemedTextView itemSubtitle;

  @NonNull
  public final ThemedTextView itemTitle;

  @NonNull
  public final LinearLayout selectionIndicatorContainer;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Private so that every instance comes from bind, which guarantees all thirteen arguments were
   * found.
   */
  private ViewFilterItemBinding(@NonNull LinearLayout rootView, @NonNull View additionalSpace,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout dataContainer,
      @NonNull ImageView itemAddIcon, @NonNull ThemedTextView itemCode, @NonNull ImageView itemIcon,
      @NonNull ImageView itemMainIndicator, @NonNull ImageView itemRemoveIcon,
      @NonNull View itemSeparator, @NonNull ThemedTextView itemSubtitle,
      @NonNull ThemedTextView itemTitle, @NonNull LinearLayout selectionIndicatorContainer,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.additionalSpace = additionalSpace;
    this.checkbox = checkbox;
    this.dataContainer = dataContainer;
    this.itemAddIcon = itemAddIcon;
    this.itemCode = itemCode;
    this.itemIcon = itemIcon;
    this.itemMainIndicator = itemMainIndicator;
    this.itemRemoveIcon = itemRemoveIcon;
    this.itemSeparator = itemSeparator;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.selectionIndicatorContainer = selectionIndicatorContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; the labeled block below exits early on the first
    // miss, leaving id pointing at that view.
    int id;
    missingId: {
      id = R.id.additionalSpace;
      View additionalSpace = ViewBindings.findChildViewById(rootView, id);
      if (additionalSpace == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The resource names mix camel case and underscores, as in data_container and
      // item_separator, while the fields are all camel case, so search resources by the underscore
      // form.
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.itemAddIcon;
      ImageView itemAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddIcon == null) {
        break missingId;
      }

      id = R.id.itemCode;
      ThemedTextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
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

      id = R.id.itemSubtitle;
      ThemedTextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      ThemedTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when all
      // children were found.
      return new ViewFilterItemBinding((LinearLayout) rootView, additionalSpace, checkbox,
          dataContainer, itemAddIcon, itemCode, itemIcon, itemMainIndicator, itemRemoveIcon,
          itemSeparator, itemSubtitle, itemTitle, selectionIndicatorContainer, textContainer);
    }
    // Reached only through a break. For example, if itemCode is absent, the earlier lookups
    // succeed, id equals R.id.itemCode, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
