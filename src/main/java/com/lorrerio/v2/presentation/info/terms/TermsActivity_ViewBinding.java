/*
 * Binds TermsActivity's three view fields by id after the base binding has run, and clears them on
 * unbind. findRequiredView throws if the layout lacks one of the ids. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.lorrerio.v2.presentation.info.terms;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseActivity_ViewBinding;

public class TermsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TermsActivity target;

    public TermsActivity_ViewBinding(TermsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.info_terms_webview, "field 'mWebView'", WebView.class);
        target.mLoadingAnim = Utils.findRequiredView(source, R.id.info_terms_progress, "field 'mLoadingAnim'");
        target.mNoConnectionView = Utils.findRequiredView(source, R.id.common_no_connection_part, "field 'mNoConnectionView'");
    }

    @Override
    public void unbind() {
        TermsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind fails at the check
        // above.
        this.target = null;

        target.mWebView = null;
        target.mLoadingAnim = null;
        target.mNoConnectionView = null;

        super.unbind();
    }
}
