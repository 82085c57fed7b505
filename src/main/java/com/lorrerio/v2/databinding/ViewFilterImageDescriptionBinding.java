/*
 * Binds a layout whose one bound view is an ImageView with ID image. inflate attaches the layout's
 * views into parent and binds parent, so the root is the caller's container and image must be
 * among its descendants.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewFilterImageDescriptionBinding implements ViewBinding {
    private final View rootView;

    public final ImageView image;

    private ViewFilterImageDescriptionBinding(View rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewFilterImageDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected up front with "parent" as the exception message, before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_filter_image_description, parent);
        return bind(parent);
    }

    public static ViewFilterImageDescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // No cast is applied, so any ViewGroup root containing image binds successfully.
            return new ViewFilterImageDescriptionBinding(rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
