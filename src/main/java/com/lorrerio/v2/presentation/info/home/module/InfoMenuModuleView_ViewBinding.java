/*
 * Binds InfoMenuModuleView's sections container to the LinearLayout with id
 * menu_sections_container, throwing if it is absent, and releases it on unbind().
 */
package com.lorrerio.v2.presentation.info.home.module;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class InfoMenuModuleView_ViewBinding implements Unbinder
{
	private InfoMenuModuleView target;

	public InfoMenuModuleView_ViewBinding(InfoMenuModuleView target, View source)
	{
		this.target = target;

		target.sectionsContainer = Utils
				.findRequiredViewAsType(source, R.id.menu_sections_container, "field 'sectionsContainer'",
						LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		InfoMenuModuleView target = this.target;
		// The target is read into a local before the field is cleared, so its view field can still
		// be nulled after the guard.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.sectionsContainer = null;
	}
}
