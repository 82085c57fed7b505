/*
 * A horizontal, vertically centred row. It inflates its layout, binds its fields with ButterKnife
 * and, in show, takes the name, icon and tap action from an InfoMenuModule.Item.
 */
package com.lorrerio.v2.presentation.info.home.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

/**
 * One entry of the info menu: its icon and name; a tap opens the entry's screen.
 */
public class InfoMenuItemView extends LinearLayout {

    ThemedTextView menuItemName;
    ImageView menuItemImage;

    public InfoMenuItemView(Context context) {
        this(context, null);
    }

    public InfoMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToParent true adds the layout's views under this row.
        LayoutInflater.from(context).inflate(R.layout.view_info_menu_item, this, true);
        ButterKnife.bind(this);
    }

    public void show(InfoMenuModule.Item item) {
        menuItemName.setText(item.getName());
        menuItemImage.setImageResource(item.getIcon());
        // Replaces any earlier click listener, so calling show again with another item rebinds the
        // row; a tap calls that item's onSelected.
        setOnClickListener(view -> item.getOnSelected().invoke());
    }
}
