/*
 * Binds a filter group row: a LinearLayout root with a checkbox, data container, icons, separator,
 * title and two containers, plus an additionalSpace view and the root exposed again as
 * rootContainer. bind checks nine child IDs in order and throws naming the first missing one.
 * rootContainer needs no lookup.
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

public final class ViewFilterGroupBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so its lookup only requires that some descendant carries
     * R.id.additionalSpace.
     */
    public final View additionalSpace;

    public final CheckBox checkbox;

    public final RelativeLayout dataContainer;

    /**
     * Refers to the same object as rootView, so changes made through either field affect one view.
     */
    public final LinearLayout rootContainer;

    public final ImageView itemIcon;

    public final ImageView itemMainIndicator;

    public final View itemSeparator;

    public final ThemedTextView itemTitle;

    public final LinearLayout selectionIndicatorContainer;

    public final LinearLayout textContainer;

    /**
     * Private, so instances come only from bind, with rootView and rootContainer always the same
     * view.
     */
    private ViewFilterGroupBinding(LinearLayout rootView, View additionalSpace,
            CheckBox checkbox, RelativeLayout dataContainer,
            LinearLayout rootContainer, ImageView itemIcon,
            ImageView itemMainIndicator, View itemSeparator,
            ThemedTextView itemTitle, LinearLayout selectionIndicatorContainer,
            LinearLayout textContainer) {
        this.rootView = rootView;
        this.additionalSpace = additionalSpace;
        this.checkbox = checkbox;
        this.dataContainer = dataContainer;
        this.rootContainer = rootContainer;
        this.itemIcon = itemIcon;
        this.itemMainIndicator = itemMainIndicator;
        this.itemSeparator = itemSeparator;
        this.itemTitle = itemTitle;
        this.selectionIndicatorContainer = selectionIndicatorContainer;
        this.textContainer = textContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFilterGroupBinding bind(View rootView) {
        int id;
        missingId: {
            // additionalSpace is checked first, so it is the name reported when it and any later
            // view are both missing.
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

            id = R.id.data_container;
            RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            // The root layout is also exposed as its own field.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // The rootContainer cast above runs mid-sequence, so a root that is not a LinearLayout
            // throws ClassCastException before itemIcon and later IDs are checked, even if one of
            // them is missing.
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

            // This second cast of the same root cannot fail, since the earlier cast already
            // succeeded.
            return new ViewFilterGroupBinding((LinearLayout) rootView, additionalSpace, checkbox,
                    dataContainer, rootContainer, itemIcon, itemMainIndicator, itemSeparator,
                    itemTitle, selectionIndicatorContainer, textContainer);
        }
        // For example, if only selection_indicator_container is missing, id still holds that ID
        // and the message names it; rootContainer is never reported because it has no ID lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
