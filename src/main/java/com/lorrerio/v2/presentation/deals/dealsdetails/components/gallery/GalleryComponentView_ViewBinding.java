/*
 * Attaches the gallery ViewPager and its counter text to the target on construction, and detaches
 * both on unbind so the target stops referencing them.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.gallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final
class GalleryComponentView_ViewBinding implements Unbinder {
    private GalleryComponentView bindingTarget;

    public
    GalleryComponentView_ViewBinding(GalleryComponentView bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        // Both views must exist under the given view with these types; if the pager lookup throws,
        // the counter is never looked up and that field is left unset.
        bindingTarget.gallery = Utils.findRequiredViewAsType(view, R.id.gallery_component_pager, "field 'gallery'", ViewPager.class);
        bindingTarget.counter = Utils.findRequiredViewAsType(view, R.id.gallery_component_counter_text, "field 'counter'", ThemedTextView.class);
    }

    @Override
    public void unbind() {
        GalleryComponentView bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.bindingTarget = null;

        bindingTarget.gallery = null;
        bindingTarget.counter = null;

    }

}
