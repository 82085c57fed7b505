// Stand-in for the databinding runtime's DataBindingUtil (not served by any registry): only the members this app calls.
package androidx.databinding;

import androidx.annotation.Nullable;

/** Static entry points of the data-binding runtime. */
public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** The component used when a binding is inflated without one; this app sets none. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
