/*
 * Binds a button bar item, a LinearLayout with a border, an icon, an indicator text, a title and
 * an included counter indicator layout. bind looks up each child in order and wraps the counter
 * indicator's root in its own ViewCounterIndicatorBinding. It reuses the root as itemLayout, so
 * that field and getRoot return the same object. A missing child ends the lookup with a
 * NullPointerException naming its resource id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewButtonBarItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View border;

  public final ViewCounterIndicatorBinding buttonBarCountIndicator;

  public final ImageView itemIcon;

  public final TextView itemIndicator;

  public final LinearLayout itemLayout;

  public final ThemedTextView itemTitle;

  /**
   * The only call, in bind, passes itemTitle before itemLayout to match this parameter list, whose
   * order differs from the field order.
   */
  private ViewButtonBarItemBinding(LinearLayout rootView, View border,
      ViewCounterIndicatorBinding buttonBarCountIndicator,
      ImageView itemIcon, TextView itemIndicator,
      ThemedTextView itemTitle, LinearLayout itemLayout) {
    this.rootView = rootView;
    this.border = border;
    this.buttonBarCountIndicator = buttonBarCountIndicator;
    this.itemIcon = itemIcon;
    this.itemIndicator = itemIndicator;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewButtonBarItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonBarItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button_bar_count_indicator;
      // Fetched as a plain View because it roots an included layout whose own children are bound
      // on the next line.
      View buttonBarCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarCountIndicator == null) {
        break missingId;
      }
      ViewCounterIndicatorBinding binding_buttonBarCountIndicator = ViewCounterIndicatorBinding.bind(buttonBarCountIndicator);

      id = R.id.button_bar_item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.button_bar_item_indicator;
      // Typed as a plain TextView, unlike the ThemedTextView title, so any TextView with this id
      // passes.
      TextView itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      id = R.id.button_bar_item_title;
      ThemedTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root layout doubles as the item layout
      LinearLayout itemLayout = (LinearLayout) rootView;

      // The root argument and itemLayout are the same view cast the same way, so a root that is
      // not a LinearLayout fails with ClassCastException at the earlier cast.
      return new ViewButtonBarItemBinding((LinearLayout) rootView, border,
          binding_buttonBarCountIndicator, itemIcon, itemIndicator, itemTitle, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
