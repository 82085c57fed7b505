/*
 * Binds a filter list row: a LinearLayout root with a checkbox, a RelativeLayout data container,
 * four ImageView icons, a separator View, a title and two LinearLayout containers. There is no
 * inflate method, so callers inflate the row elsewhere and pass its root to bind. bind looks up
 * all ten children in declaration order and returns an instance only when every one is found,
 * throwing with the first missing ID otherwise.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFilterAllBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox checkbox;

    public final RelativeLayout dataContainer;

    public final ImageView itemAddIcon;

    public final ImageView itemIcon;

    public final ImageView itemMainIndicator;

    public final ImageView itemRemoveIcon;

    /**
     * Kept as a plain View, so the separator may be any view type in the layout.
     */
    public final View itemSeparator;

    public final ThemedTextView itemTitle;

    public final LinearLayout selectionIndicatorContainer;

    public final LinearLayout textContainer;

    /**
     * Private, so bind is the only way to build an instance and every field it receives is
     * non-null.
     */
    private ViewFilterAllBinding(LinearLayout rootView, CheckBox checkbox,
            RelativeLayout dataContainer, ImageView itemAddIcon,
            ImageView itemIcon, ImageView itemMainIndicator,
            ImageView itemRemoveIcon, View itemSeparator,
            ThemedTextView itemTitle, LinearLayout selectionIndicatorContainer,
            LinearLayout textContainer) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.dataContainer = dataContainer;
        this.itemAddIcon = itemAddIcon;
        this.itemIcon = itemIcon;
        this.itemMainIndicator = itemMainIndicator;
        this.itemRemoveIcon = itemRemoveIcon;
        this.itemSeparator = itemSeparator;
        this.itemTitle = itemTitle;
        this.selectionIndicatorContainer = selectionIndicatorContainer;
        this.textContainer = textContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFilterAllBinding bind(View rootView) {
        int id;
        // Each of the ten lookups repeats the same pattern: record the ID, search, and break out
        // on null, so the error always names the first ID that failed in this order.
        missingId: {
            id = R.id.checkbox;
            // If a view with this ID exists but is not a CheckBox, the generic return type makes
            // this assignment throw ClassCastException instead of the missing-view error.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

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

            // The root cast runs last, so a LinearLayout root is checked only after all ten
            // children are found.
            return new ViewFilterAllBinding((LinearLayout) rootView, checkbox, dataContainer,
                    itemAddIcon, itemIcon, itemMainIndicator, itemRemoveIcon, itemSeparator,
                    itemTitle, selectionIndicatorContainer, textContainer);
        }
        // For example, if itemIcon and itemTitle are both missing, the block is left at itemIcon,
        // so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
