package com.lorrerio.v2.widget.text;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Keeps a text view in the app's font family: the view's style (bold, italic) can change, the
 * family stays.
 */
public class CustomTypeface {

    /**
     * Every style is created from this family, so bold or italic never changes the family.
     */
    private static final Typeface FAMILY = Typeface.SANS_SERIF;

    private final TextView view;
    private int style = Typeface.NORMAL;
    private boolean initialized = false;

    public CustomTypeface(TextView view) {
        this.view = view;
    }

    /** Takes the style the view was inflated with. */
    public static void init(CustomTypeface typeface) {
        Typeface current = typeface.view.getTypeface();
        // A view with no typeface yet counts as normal.
        typeface.style = current != null ? current.getStyle() : Typeface.NORMAL;
        typeface.initialized = true;
    }

    /**
     * True when the style change can be served by the custom typeface, i.e. once it is set up; a
     * view still being constructed uses the platform typeface.
     */
    public static boolean handlesStyle(Typeface tf, int style, CustomTypeface typeface) {
        // Ignores the given typeface: once initialized, every style change is served here and
        // keeps the family.
        return typeface != null && typeface.initialized;
    }

    public void setStyle(int style) {
        this.style = style;
        apply();
    }

    public void apply() {
        view.setTypeface(Typeface.create(FAMILY, style));
    }
}
