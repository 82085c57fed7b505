/*
 * Fills InfoMenuItemView's name text and image fields from the item layout when constructed,
 * throwing if either id is missing or has the wrong view type, and nulls both on unbind().
 */
package com.lorrerio.v2.presentation.info.home.module;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class InfoMenuItemView_ViewBinding implements Unbinder
{
	private InfoMenuItemView target;

	public InfoMenuItemView_ViewBinding(InfoMenuItemView target, View source)
	{
		this.target = target;

		target.menuItemName = Utils
				.findRequiredViewAsType(source, R.id.menu_item_name, "field 'menuItemName'", ThemedTextView.class);
		target.menuItemImage = Utils
				.findRequiredViewAsType(source, R.id.menu_item_image, "field 'menuItemImage'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		InfoMenuItemView target = this.target;
		// Because this.target is cleared first, a second unbind() call throws instead of silently
		// nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.menuItemName = null;
		target.menuItemImage = null;
	}
}
