// Stand-in for the skeleton library's SkeletonScreen (not served by any registry): only the members this app calls.
package com.ethanhua.skeleton;

/** A loading placeholder that can be put over its view and taken away again. */
public interface SkeletonScreen {

    /** Puts the placeholder in place of the view. */
    void show();

    /** Puts the view back in place of the placeholder. */
    void hide();
}
