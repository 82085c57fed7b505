package com.lorrerio.v2.presentation.splash.language;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The language chooser screen behind its dialog: a plain branded backdrop that the chooser pilot
 * runs on.
 */
public class LanguageChooserView extends FrameLayout {

    public LanguageChooserView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor, so the view can be declared in XML.
     */
    public LanguageChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
