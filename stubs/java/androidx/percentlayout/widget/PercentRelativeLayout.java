// Stand-in for the percentlayout library's PercentRelativeLayout (not served by any registry): only the
// constructors, which is all the app uses (layouts inflate it, a binding holds it).
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout as layouts inflate it. Percentage size and margin attributes are not read:
 * children are laid out by their ordinary RelativeLayout parameters.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
