/*
 * Binds three views of an EnhancedToastViewImpl from an inflated layout by id, and unbind later
 * clears them so the toast only holds those views between construction and unbind.
 */
package com.lorrerio.v2.presentation.userzone.shared.enhancedtoast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class EnhancedToastViewImpl_ViewBinding implements Unbinder {
    private EnhancedToastViewImpl target;

    public EnhancedToastViewImpl_ViewBinding(EnhancedToastViewImpl target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw when the id is absent from source, and the typed
        // ones also throw when the view found is not of the given class; the quoted text names the
        // field in that error.
        target.container = Utils.findRequiredView(source, R.id.enhanced_toast_container, "field 'container'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.enhanced_toast_icon, "field 'icon'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.enhanced_toast_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        EnhancedToastViewImpl target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.icon = null;
        target.textView = null;
    }
}
