/*
 * Fills a dialog with one LanguageSettingsRow per language. Tapping a row that is not the selected
 * language posts an OnLanguageSelectedAction carrying that row's market on the bus. The nested
 * Factory holds the list, so the dialog code can create the holder later with only the dialog,
 * builder and root.
 */
package com.lorrerio.v2.presentation.splash;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.actions.OnLanguageSelectedAction;
import com.lorrerio.v2.presentation.common.dialog.DialogBuilder;
import com.lorrerio.v2.presentation.common.dialog.DialogHolder;
import com.lorrerio.v2.presentation.settings.LanguageSettingsRow;
import com.lorrerio.v2.presentation.settings.LanguagesListItem;

import java.util.List;

public class DialogHolderLanguageChooser extends DialogHolder {
    @BindView(R.id.lang_chooser_row_wrapper)
    ViewGroup mRowContainer;

    DialogHolderLanguageChooser(Dialog dialog, DialogBuilder builder, View root, List<LanguagesListItem> languages) {
        super(dialog, builder, root);
        // addRow reads view and mRowContainer, so both must already be set when the superclass
        // constructor returns.
        addRows(languages);
    }

    private void onLanguageSelected(LanguagesListItem item, View view) {
        // Only the market goes on the bus; the tapped view is not used.
        greenBus.post(new OnLanguageSelectedAction(item.getMarket()));
    }

    private void addRows(List<LanguagesListItem> languages) {
        // Rows are added in list order. An empty list leaves the container empty, and a null list
        // throws.
        for (LanguagesListItem language : languages) {
            addRow(language);
        }
    }

    private void addRow(LanguagesListItem language) {
        Context context = view.getContext();
        LanguageSettingsRow languageRow = new LanguageSettingsRow(context);
        languageRow.bind(language);
        // The row for the language already in use gets no listener, so tapping it posts nothing.
        if (!language.isSelected()) {
            languageRow.setLanguageOnClickListener(view -> {
                this.onLanguageSelected(language, view);
            });
        }

        mRowContainer.addView(languageRow);
    }

    /**
     * Every holder this factory creates gets the same list reference.
     */
    public static class Factory extends DialogHolder.Factory {
        private final List<LanguagesListItem> languages;

        public Factory(List<LanguagesListItem> languages) {
            this.languages = languages;
        }

        @Override
        protected DialogHolder createHolder(Dialog dialog, DialogBuilder builder, View root) {
            return new DialogHolderLanguageChooser(dialog, builder, root, languages);
        }
    }
}
