/*
 * Looks up the name view in the item's layout and stores it in FeedbackMenuItemView.menuItemName,
 * failing if the id is absent or the view is not a ThemedTextView; unbind() clears it.
 */
package com.lorrerio.v2.presentation.info.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class FeedbackMenuItemView_ViewBinding implements Unbinder
{
	private FeedbackMenuItemView target;

	public FeedbackMenuItemView_ViewBinding(FeedbackMenuItemView target, View source)
	{
		this.target = target;

		target.menuItemName = Utils
				.findRequiredViewAsType(source, R.id.menu_item_name, "field 'menuItemName'",
						ThemedTextView.class);
	}

	@Override
	public void unbind()
	{
		FeedbackMenuItemView target = this.target;
		// Unbinding twice is an error.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.menuItemName = null;
	}
}
