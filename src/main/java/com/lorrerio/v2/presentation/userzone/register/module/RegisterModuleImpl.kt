/*
 * Drives the registration form: a register tap sends the address and terms state to the access API
 * on the IO scheduler, and the answer is rendered on the UI scheduler as a confirmation, a field
 * error or a network error. Each rendered view model is kept, so a view bound later shows the
 * latest state. The screen hears of progress, success and the terms and sign-in taps through the
 * outgoing events handler, which does nothing until set.
 */
package com.lorrerio.v2.presentation.userzone.register.module

import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLOperationException
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.register.module.RegisterModule.OutgoingEvents
import com.lorrerio.v2.presentation.userzone.register.module.RegisterModule.View.UIEvents
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Sends the form to the access service off the main thread and renders the answer. */
class RegisterModuleImpl(
    private val uiContext: UIContext,
    private val viewModelFactory: RegisterModule.ViewModelFactory,
) : RegisterModule {

    private var view: RegisterModule.View? = null
    /**
     * Starts as the factory's empty form; each later view model carries ::onUIEvent again, so taps
     * keep reaching this instance.
     */
    private var viewModel: RegisterModule.View.ViewModel = viewModelFactory.createEmptyViewModel(::onUIEvent)
    private var outgoingEvents: (OutgoingEvents) -> Unit = {}
    private var registration: Disposable? = null

    override fun bindView(view: RegisterModule.View) {
        this.view = view
        view.render(viewModel)
    }

    override fun setOutgoingEventsHandler(handler: (OutgoingEvents) -> Unit) {
        outgoingEvents = handler
    }

    override fun stop() {
        // Disposing drops the pending result, so neither the view nor the screen hears about a
        // request that ends after stop.
        registration?.dispose()
    }

    private fun onUIEvent(event: UIEvents) {
        when (event) {
            is UIEvents.RegisterSelected -> register(event.email, event.termsChecked)
            is UIEvents.TermsSelected -> outgoingEvents(OutgoingEvents.TermsSelected)
            is UIEvents.LoginSelected -> outgoingEvents(OutgoingEvents.LoginSelected)
        }
    }

    private fun register(email: String, termsChecked: Boolean) {
        // The read-only form goes out before RegistrationStarted, so the form is already read-only
        // when the screen shows progress.
        render(viewModelFactory.createReadOnlyFormViewModel(email, termsChecked, ::onUIEvent))
        outgoingEvents(OutgoingEvents.RegistrationStarted)
        val accessApi = uiContext.applicationServices().userZone().accessApi()
        registration = Single.fromCallable { accessApi.register(email, termsChecked) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ registered ->
                outgoingEvents(OutgoingEvents.RegistrationFinished)
                if (registered) {
                    render(viewModelFactory.createRegisterConfirmationViewModel(email.trim()))
                    outgoingEvents(OutgoingEvents.Registered(email.trim()))
                } else {
                    render(viewModelFactory.createNetworkErrorViewModel(email, termsChecked, ::onUIEvent))
                }
            }, { error ->
                outgoingEvents(OutgoingEvents.RegistrationFinished)
                render(
                    when (error) {
                        is InvalidCredentialsException -> viewModelFactory.createErrorViewModel(email, termsChecked, ::onUIEvent, error)
                        // The service refused the address (e.g. an account has it already): its reason shows at the field.
                        is GraphQLOperationException -> RegisterModule.View.ViewModel.Form(
                            RegisterModule.View.ViewModel.Field(email, error.reason), RegisterModule.View.ViewModel.CheckBox(termsChecked), ::onUIEvent)
                        else -> viewModelFactory.createNetworkErrorViewModel(email, termsChecked, ::onUIEvent)
                    }
                )
                // Only errors outside the two expected kinds reach the crash logger; refused
                // credentials and service refusals are shown on the form and not logged.
                if (error !is InvalidCredentialsException && error !is GraphQLOperationException) uiContext.crashLogger().logException(error)
            })
    }

    private fun render(viewModel: RegisterModule.View.ViewModel) {
        this.viewModel = viewModel
        view?.render(viewModel)
    }
}
