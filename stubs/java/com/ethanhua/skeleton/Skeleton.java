// Stand-in for the skeleton library's Skeleton (not served by any registry): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.View;

/** Entry point: starts building a skeleton screen for a view. */
public final class Skeleton {

    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
