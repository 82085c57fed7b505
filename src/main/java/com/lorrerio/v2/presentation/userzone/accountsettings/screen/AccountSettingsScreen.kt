/*
 * Presenter for the settings menu. start builds the menu from the current market. Tapping the
 * market row loads the available languages on the io scheduler and asks the view for a choice. A
 * different choice goes to the language settings model, whose callback redraws the menu and shows
 * the outcome. Only the language load is tracked in loading, and stop disposes it.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.screen

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.Result
import com.lorrerio.v2.presentation.settings.LanguageSettingsModel
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.accountsettings.settings.MenuModule
import io.reactivex.disposables.Disposable

/**
 * The user's settings: the country and language (market) the app is used in. Choosing another one
 * changes the market in use, which is stored for the next launches; the menu then shows the new
 * value and a confirmation.
 */
class AccountSettingsScreen(
    private val uiContext: UIContext,
    private val languageSettingsModel: LanguageSettingsModel,
    private val resources: Resources,
) : Screen<AccountSettingsView> {

    private var view: AccountSettingsView? = null
    private var loading: Disposable? = null
    /**
     * A getter, so each use asks the application services again rather than holding one instance.
     */
    private val markets get() = uiContext.applicationServices().markets()

    override fun bindView(view: AccountSettingsView) {
        this.view = view
    }

    override fun start() {
        // Rebuilt on every start, so returning to the screen shows the market that is current at
        // that moment.
        showMenu()
    }

    override fun stop() {
        loading?.dispose()
    }

    private fun showMenu() {
        view?.showMenu(
            listOf(
                MenuModule.Section(
                    resources.getString(R.string.account_settings_section_application),
                    listOf(
                        MenuModule.Item(resources.getString(R.string.account_settings_market), markets.currentMarket().name, ::chooseMarket),
                    ),
                ),
            ),
        )
    }

    private fun chooseMarket() {
        // Disposes an earlier load that is still pending, so a quick second tap replaces it rather
        // than adding a second dialog later.
        loading?.dispose()
        loading = languageSettingsModel.getAvailableLanguages()
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ languages ->
                val current = markets.currentMarket()
                // The checked row is the first language whose market equals the current one; with
                // no match, indexOfFirst gives -1 and no row is checked.
                view?.chooseOption(
                    resources.getString(R.string.account_settings_market),
                    languages.map { it.name },
                    languages.indexOfFirst { it.market == current },
                ) { index ->
                    val chosen = languages[index].market
                    // Choosing the market already in use does nothing: no save, no redraw and no
                    // toast follow. For example, if the current market is at index 2 and the user
                    // picks index 2 again, nothing happens.
                    if (chosen != current) languageSettingsModel.changeMarket(chosen, ::onMarketChanged)
                }
            }, uiContext.crashLogger()::logException)
    }

    private fun onMarketChanged(result: Result<Unit>) {
        // Redrawn on success and on error alike, so the value row shows whichever market is
        // current after the attempt.
        showMenu()
        when (result) {
            is Result.Success -> view?.showConfirmation(resources.getString(R.string.user_zone_saved))
            is Result.Error -> {
                uiContext.crashLogger().logException(result.error)
                // Errors reuse the confirmation toast with the generic error text after being
                // logged.
                view?.showConfirmation(resources.getString(R.string.user_zone_error_generic))
            }
        }
    }
}
