/*
 * Runs the language chooser. On start, and on each ShowLanguageChooserDialogEvent, it loads the
 * available languages and shows a non-cancelable dialog of them. When a language is picked, the
 * host is told at once if its market is the current one; otherwise the settings model changes the
 * market and the host is told on success. Load failures are logged and then passed to the host as
 * if done, while a failed market change is only logged. setHost must run before start, because
 * these paths call the host without a null check.
 */
package com.lorrerio.v2.presentation.splash;

import android.app.Activity;

import com.lorrerio.R;
import com.lorrerio.Result;
import com.lorrerio.markets.capabilities.Market;
import com.lorrerio.v2.presentation.actions.OnBackAction;
import com.lorrerio.v2.presentation.actions.OnLanguageSelectedAction;
import com.lorrerio.v2.presentation.base.Pilot;
import com.lorrerio.v2.presentation.common.dialog.DialogBuilder;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.settings.LanguageSettingsModel;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.splash.events.ShowLanguageChooserDialogEvent;
import com.lorrerio.v2.presentation.splash.language.LanguageChooserView;

import java.util.List;

import kotlin.Unit;

public class SplashLanguageChooserPilot extends Pilot<LanguageChooserView> {
    protected DialogsPilot dialogsPilot;
    LanguageSettingsModel settingsModel;
    UIContext uiContext2;

    private Host host;
    private final DialogBuilder dialogBuilder;

    SplashLanguageChooserPilot() {
        this.setBusRegistered(true);
        // One DialogBuilder is reused, so each showing reconfigures the same object before it is
        // handed to the dialogs pilot.
        this.dialogBuilder = new DialogBuilder();
    }

    private Unit handleLanguageResult(Result result) {
        if (result instanceof Result.Success) {
            this.host.onLanguageChosen();
        } else {
            // Any result that is not Success is cast to Error, and the host is not called in this
            // branch.
            Result.Error error = (Result.Error) result;
            uiContext2.crashLogger().log(error.error);
        }
        // Returns null where a Kotlin Unit is expected.
        return null;
    }

    private void showLanguageDialog(List languages) {
        DialogHolderLanguageChooser.Factory holder = new DialogHolderLanguageChooser.Factory(languages);
        // Back and outside taps cannot close the dialog, and its dismissal is tied to an
        // OnBackAction.
        dialogBuilder.setCancelable(false).setLayout(R.layout.view_language_chooser).setHolderFactory(holder).setDefaultStyle().setDismissAction(new OnBackAction());

        dialogsPilot.showDialog(dialogBuilder);
    }

    /**
     * Without the languages no chooser can be shown: the failure is logged and the host goes on
     * with the market in use.
     */
    private void logError(Throwable e) {
        uiContext2.crashLogger().log(e);
        this.host.onLanguageChosen();
    }

    private boolean isDifferentMarket(Market market) {
        // Compared with equals against the current market; an equal market means there is nothing
        // to change.
        return !market.equals(uiContext2.applicationServices().markets().currentMarket());
    }

    /**
     * Errors while loading the languages show no dialog; see logError.
     */
    private void loadLanguages() {
        this.subscribeSingle(
                this.settingsModel.getAvailableLanguages(),
                this::showLanguageDialog,
                this::logError
        );
    }

    public interface Host {
        void onLanguageChosen();
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public void onEvent(OnLanguageSelectedAction event) {
        // A market that equals the current one skips changeMarket, so selecting it leaves the
        // settings untouched.
        if (!isDifferentMarket(event.market)) {
            this.host.onLanguageChosen();
        } else {
            this.settingsModel.changeMarket(event.market, this::handleLanguageResult);
        }
    }

    public void onEvent(ShowLanguageChooserDialogEvent event) {
        loadLanguages();
    }

    @Override
    public void start(Activity activity) {
        super.start(activity);
        // super.start runs first, so the base pilot is started before the subscription begins.
        loadLanguages();
    }
}
