// Stand-in for the skeleton library's ViewSkeletonScreen (not served by any registry): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

/**
 * Shows a placeholder layout in place of a view: show() inflates the layout once and swaps it
 * into the view's parent at the view's index, with the view's layout parameters and id (so
 * siblings positioned against the view keep their anchor); hide() swaps the view back. Nothing
 * happens while the view has no parent. The shimmer animation is not drawn.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View target;
    private final int layoutRes;
    private View placeholder;

    ViewSkeletonScreen(Builder builder) {
        this.target = builder.view;
        this.layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        if (placeholder == null) {
            placeholder = LayoutInflater.from(target.getContext()).inflate(layoutRes, parent, false);
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        placeholder.setId(target.getId());
        parent.removeViewAt(index);
        parent.addView(placeholder, index, params);
    }

    @Override
    public void hide() {
        if (placeholder == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(placeholder);
        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
        parent.removeViewAt(index);
        placeholder.setId(View.NO_ID);
        parent.addView(target, index, params);
    }

    /** Collects the options, then builds and shows the screen. */
    public static class Builder {
        private final View view;
        /**
         * Stays 0 unless load() is called, where the library starts from a default skeleton
         * layout.
         */
        private int layoutRes;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Color of the shimmer highlight; accepted and ignored, no shimmer is drawn. */
        public Builder color(@ColorRes int shimmerColor) {
            return this;
        }

        /** Whether the placeholder shimmers; accepted and ignored, no shimmer is drawn. */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
