/*
 * Binds the ten child views of an airline filter item row to typed fields, using the same IDs and
 * field types as the airline filter group binding. No inflate is provided, so callers inflate the
 * row themselves and pass its root, which must be a RelativeLayout. bind finds each ID in a fixed
 * order, builds the binding only if none is missing, and otherwise throws naming the first missing
 * ID.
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

public final class ViewFlightsAirlineFilterItemBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout so getRoot returns that type directly.
   */
  private final RelativeLayout rootView;

  public final CheckBox checkbox;

  public final ConstraintLayout dataContainer;

  public final ImageView itemAddIcon;

  public final ImageView itemLogo;

  /**
   * Four ImageView fields share this type, with itemAddIcon, itemLogo and itemRemoveIcon; only
   * their lookup IDs separate them.
   */
  public final ImageView itemMainIndicator;

  public final ImageView itemRemoveIcon;

  /**
   * Plain View, so only base View methods are available on it without a cast.
   */
  public final View itemSeparator;

  public final TextView itemTitle;

  /**
   * Both this field and textContainer are LinearLayout, found under differently styled IDs.
   */
  public final LinearLayout selectionIndicatorContainer;

  public final LinearLayout textContainer;

  /**
   * Private; bind calls it only after all ten views are found.
   */
  private ViewFlightsAirlineFilterItemBinding(RelativeLayout rootView, CheckBox checkbox,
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
    // Returns RelativeLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewFlightsAirlineFilterItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it at the missing ID.
    int id;
    // A failed lookup jumps past the return to the throw. Since checkbox is checked first and
    // textContainer last, a row missing both reports checkbox.
    missingId: {
      id = R.id.checkbox;
      // A view with this ID but of another class would fail here with ClassCastException, since
      // the type is taken from the assignment.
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

      // The root is cast only after all lookups pass, so missing-ID errors take precedence over a
      // wrong root type.
      return new ViewFlightsAirlineFilterItemBinding((RelativeLayout) rootView, checkbox,
          dataContainer, itemAddIcon, itemLogo, itemMainIndicator, itemRemoveIcon, itemSeparator,
          itemTitle, selectionIndicatorContainer, textContainer);
    }
    // Converts the failing numeric ID to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
