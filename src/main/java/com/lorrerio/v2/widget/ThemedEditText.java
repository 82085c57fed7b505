/*
 * Edit text that, once constructed, hands typeface changes to a CustomTypeface helper, so only the
 * bold or italic style follows the caller while the font family stays fixed.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorrerio.v2.widget.text.CustomTypeface;

/**
 * Edit text in the app's font family, like {@link ThemedTextView}.
 */
public class ThemedEditText extends AppCompatEditText {

    /**
     * Null during the superclass constructor, which can already call setTypeface; init fills it in
     * at the end of each constructor.
     */
    private CustomTypeface typeface;

    public ThemedEditText(Context context) {
        super(context);
        init();
    }

    public ThemedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThemedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        typeface = new CustomTypeface(this);
        CustomTypeface.init(typeface);
        typeface.apply();
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The typeface passed in is ignored here; only its style reaches the helper.
        if (CustomTypeface.handlesStyle(tf, style, typeface)) {
            typeface.setStyle(style);
        } else {
            super.setTypeface(tf, style);
        }
    }
}
