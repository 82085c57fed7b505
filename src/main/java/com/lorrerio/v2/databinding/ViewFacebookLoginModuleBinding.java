/*
 * Binds a login module layout: a RelativeLayout root with one ThemedButton. inflate builds the
 * layout without attaching it, optionally adds it to parent, and binds the new view, so the root
 * is that inflated RelativeLayout.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewFacebookLoginModuleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ThemedButton loginButton;

    private ViewFacebookLoginModuleBinding(RelativeLayout rootView,
            ThemedButton loginButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewFacebookLoginModuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new layout itself, which is then the only
        // view bound and, if requested, the one added to parent.
        View root = inflater.inflate(R.layout.view_facebook_login_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFacebookLoginModuleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.facebook_login_module_button;
            ThemedButton facebookLoginModuleButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginModuleButton == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails at this cast after the button lookup
            // succeeded.
            return new ViewFacebookLoginModuleBinding((RelativeLayout) rootView,
                    facebookLoginModuleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
