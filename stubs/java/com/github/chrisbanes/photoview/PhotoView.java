// Stand-in for the PhotoView library's PhotoView (not served by any registry): only the constructors, which is
// all the app uses (a layout inflates it, Glide loads into it as an ImageView).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the full-screen gallery, as layouts inflate it and Glide loads into it.
 * Pinch and double-tap zoom are not provided: it shows the image as a plain ImageView.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
