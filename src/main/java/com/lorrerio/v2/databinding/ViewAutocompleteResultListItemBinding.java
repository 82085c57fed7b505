/*
 * Holds typed references to the views of one autocomplete result list row, so callers read fields
 * instead of repeating id lookups. The static bind method looks up twelve child views by id under
 * a given root, one after another, and passes them with the root to the private constructor. If
 * any lookup returns null, bind stops and throws with that id's resource name. Every field is
 * final and set once, so a binding stays tied to the root it was built from.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewAutocompleteResultListItemBinding implements ViewBinding {
  /**
   * The row's root, kept private and handed out through getRoot; bind casts it to RelativeLayout,
   * so the root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView itemAddIcon;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemMainIndicator;

  @NonNull
  public final ImageView itemRemoveIcon;

  /**
   * Typed as plain View, so any view class with the item_separator id satisfies bind.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout selectionIndicatorContainer;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Private so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private ViewAutocompleteResultListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull TextView distance,
      @NonNull ImageView itemAddIcon, @NonNull TextView itemCode, @NonNull ImageView itemIcon,
      @NonNull ImageView itemMainIndicator, @NonNull ImageView itemRemoveIcon,
      @NonNull View itemSeparator, @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull LinearLayout selectionIndicatorContainer, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.distance = distance;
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

  /**
   * Returns the same root object that was passed to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in a fixed order, data_container first and textContainer last; when several are
   * absent, only the first one in that order is reported.
   */
  @NonNull
  public static ViewAutocompleteResultListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup jumps out of this labeled block, past the return, straight to the error
    // path below; reaching the return means all twelve views exist.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.itemAddIcon;
      ImageView itemAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddIcon == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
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
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // children were found.
      return new ViewAutocompleteResultListItemBinding((RelativeLayout) rootView, dataContainer,
          distance, itemAddIcon, itemCode, itemIcon, itemMainIndicator, itemRemoveIcon,
          itemSeparator, itemSubtitle, itemTitle, selectionIndicatorContainer, textContainer);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/distance when
    // the distance lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException instead of returning null, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
