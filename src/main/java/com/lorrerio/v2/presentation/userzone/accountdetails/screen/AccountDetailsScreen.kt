/*
 * Loads the account once per start and renders both blocks through their factories. load shows the
 * loading models, reads the account on the io scheduler and, on the ui scheduler, renders the data
 * or error models. The contact block's events go to onEvent. The payer block gets its own handler,
 * which opens the billing editor.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.screen

import com.lorrerio.userzone.account.query.AccountDetailsProjection
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.accountdetails.module.DataDetailsModule
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The signed-in user's account details, read again on each start (so data edited on another
 * screen shows on return): the contact and payer blocks lead to their editors; a failed read
 * offers a retry.
 */
class AccountDetailsScreen(
    private val uiContext: UIContext,
    private val contactViewModelFactory: DataDetailsModule.ViewModelFactory,
    private val payerViewModelFactory: DataDetailsModule.PayerDetailsViewModelFactory,
) : Screen<AccountDetailsScreenView> {

    private var view: AccountDetailsScreenView? = null
    /**
     * The read currently running; disposed on stop and before any new read.
     */
    private var loading: Disposable? = null

    override fun bindView(view: AccountDetailsScreenView) {
        this.view = view
    }

    override fun start() {
        load()
    }

    override fun stop() {
        // Disposing stops a late result from rendering after the screen has stopped.
        loading?.dispose()
    }

    private fun load() {
        // Without a bound view nothing loads.
        val view = view ?: return
        view.contactDetails.render(contactViewModelFactory.createLoadingViewModel())
        view.payerDetails.render(payerViewModelFactory.createLoadingViewModel())
        // A retry cancels the previous read so only the newest result is rendered.
        loading?.dispose()
        loading = Single.fromCallable { uiContext.applicationServices().userZone().account().accountDetails() }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe(::show) { error ->
                uiContext.crashLogger().logException(error)
                // A single failed read puts both blocks into their error state, and each block's
                // retry reloads both.
                view.contactDetails.render(contactViewModelFactory.createErrorViewModel(::onEvent))
                view.payerDetails.render(payerViewModelFactory.createErrorViewModel(::onEvent))
            }
    }

    private fun show(account: AccountDetailsProjection) {
        val view = view ?: return
        view.contactDetails.render(contactViewModelFactory.createViewModel(account, ::onEvent))
        // The payer's edit event opens the billing editor; its reload event calls load, the same
        // as the contact block.
        view.payerDetails.render(payerViewModelFactory.createViewModel(account) { event ->
            when (event) {
                is DataDetailsModule.View.UIEvents.EditSelected -> view.openBillingDataEditor()
                is DataDetailsModule.View.UIEvents.ReloadSelected -> load()
            }
        })
    }

    /**
     * Handles the contact block's events and the error models' retries.
     */
    private fun onEvent(event: DataDetailsModule.View.UIEvents) {
        when (event) {
            is DataDetailsModule.View.UIEvents.EditSelected -> view?.openContactDataEditor()
            is DataDetailsModule.View.UIEvents.ReloadSelected -> load()
        }
    }
}
