/*
 * Connects the register form module and a Google sign-in module to the screen view. bindView
 * renders the flavour-dependent register layout, routes the form's outgoing events to
 * onModuleEvent and binds both modules to their sub-views; stop stops both, and activity results
 * go only to the Google module.
 */
package com.lorrerio.v2.presentation.userzone.register.screen

import android.content.Intent
import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.v2.config.endpoint.EndpointsRouter
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.login.module.googlelogin.GoogleLoginModule
import com.lorrerio.v2.presentation.userzone.register.module.RegisterModule
import com.lorrerio.v2.presentation.userzone.register.module.RegisterModule.OutgoingEvents

/**
 * Joins the register form to its screen: progress while the form is sent, the confirmation once
 * registered, the terms page, the way to sign-in, and Google sign-in.
 */
class RegisterScreen(
    private val uiContext: UIContext,
    private val flavorVariantProvider: FlavorVariantProvider,
    private val registerModule: RegisterModule,
    private val viewModelFactory: RegisterScreenContract.Screen.ViewModelFactory,
) : Screen<RegisterScreenView> {

    private var view: RegisterScreenView? = null
    /**
     * Its two callbacks either close the screen or render the error view model; both read view at
     * call time and do nothing when no view is bound.
     */
    private val googleLogin = GoogleLoginModule(uiContext, { view?.close() }, { view?.render(viewModelFactory.createError()) })

    override fun bindView(view: RegisterScreenView) {
        this.view = view
        view.render(viewModelFactory.createRegister(flavorVariantProvider.flavorVariant()))
        // The handler is set before the form is bound, so the form's events have a receiver from
        // its first render on.
        registerModule.setOutgoingEventsHandler(::onModuleEvent)
        registerModule.bindView(view.binding.registerModule)
        googleLogin.bindView(view.binding.googleRegisterModule)
    }

    override fun start() {
    }

    override fun stop() {
        registerModule.stop()
        googleLogin.stop()
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        googleLogin.onActivityResult(requestCode, data)
    }

    private fun onModuleEvent(event: OutgoingEvents) {
        // Events that arrive while no view is bound are dropped.
        val view = view ?: return
        when (event) {
            is OutgoingEvents.RegistrationStarted -> view.showProgress()
            is OutgoingEvents.RegistrationFinished -> view.hideProgress()
            is OutgoingEvents.Registered -> view.render(viewModelFactory.createRegistrationConfirmation())
            is OutgoingEvents.TermsSelected -> view.openUrl(EndpointsRouter.getTermsUrl())
            is OutgoingEvents.LoginSelected -> view.navigateToLogin()
        }
    }
}
