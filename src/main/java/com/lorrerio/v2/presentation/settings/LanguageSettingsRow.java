/*
 * The row inflates its layout once, and bind can then point it at any item, so a list can reuse it
 * for other languages. The language in use is shown in two ways: the name in bold, and the row's
 * selected state.
 */
package com.lorrerio.v2.presentation.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrerio.R;

/**
 * One language in a language list: its name, in bold when it is the language in use.
 */
public class LanguageSettingsRow extends FrameLayout {
    private final TextView name;

    public LanguageSettingsRow(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_language_settings_row, this, true);
        name = findViewById(R.id.language_settings_row_name);
    }

    /**
     * The typeface and the selected state are set on every bind, so a reused row doesn't keep the
     * previous item's bold.
     */
    public void bind(LanguagesListItem language) {
        name.setText(language.getName());
        name.setTypeface(null, language.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        setSelected(language.isSelected());
    }

    /**
     * The listener goes on the whole row, not only on the name.
     */
    public void setLanguageOnClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
