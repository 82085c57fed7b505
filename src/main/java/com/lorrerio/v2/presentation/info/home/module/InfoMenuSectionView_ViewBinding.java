/*
 * Binds InfoMenuSectionView's items container and section title from the section layout at
 * construction; both lookups throw if the id is missing or the view is not the expected type.
 */
package com.lorrerio.v2.presentation.info.home.module;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class InfoMenuSectionView_ViewBinding implements Unbinder
{
	private InfoMenuSectionView target;

	public InfoMenuSectionView_ViewBinding(InfoMenuSectionView target, View source)
	{
		this.target = target;

		// After unbind() both fields are null again, so any code in the view that reads them later
		// would get null.
		target.menuItemsContainer = Utils
				.findRequiredViewAsType(source, R.id.menu_items_container, "field 'menuItemsContainer'",
						LinearLayout.class);
		target.sectionNameText = Utils
				.findRequiredViewAsType(source, R.id.menu_section_name, "field 'sectionNameText'", ThemedTextView.class);
	}

	@Override
	public void unbind()
	{
		InfoMenuSectionView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.menuItemsContainer = null;
		target.sectionNameText = null;
	}
}
