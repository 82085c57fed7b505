// Stand-in for the viewbinding library's ViewBinding (not served by any registry): only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: one object holding the views of one inflated layout. */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
