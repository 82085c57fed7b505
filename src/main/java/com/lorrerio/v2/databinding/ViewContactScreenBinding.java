/*
 * Binds the contact screen layout: a WebViewModuleView, a toolbar and a toolbar title. inflate
 * attaches the layout's views directly into parent and binds parent, so the returned binding's
 * root is that parent and the three views are found among its descendants. bind checks the IDs in
 * the order module view, toolbar, title and throws on the first one absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewContactScreenBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view the caller passes to bind, and no cast
     * is applied to it.
     */
    private final View rootView;

    public final WebViewModuleView contactModuleView;

    public final EskyToolbar toolbar;

    public final ThemedTextView toolbarTitle;

    private ViewContactScreenBinding(View rootView,
            WebViewModuleView contactModuleView, EskyToolbar toolbar,
            ThemedTextView toolbarTitle) {
        this.rootView = rootView;
        this.contactModuleView = contactModuleView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewContactScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind runs
        // on parent rather than on the inflate return value.
        inflater.inflate(R.layout.view_contact_screen, parent);
        return bind(parent);
    }

    public static ViewContactScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contactModuleView;
            WebViewModuleView contactModuleView = ViewBindings.findChildViewById(rootView, id);
            if (contactModuleView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ViewContactScreenBinding(rootView, contactModuleView, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
