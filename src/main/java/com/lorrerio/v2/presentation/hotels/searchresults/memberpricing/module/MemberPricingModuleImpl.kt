/*
 * Drives the member pricing view from the sign-in state. run first subscribes to sign-in and
 * sign-out events, then sets a starting state from whether a user is signed in right now. The
 * factory builds every state, so the isActive value of each comes from it. A signed-in user, at
 * start or on a later sign-in event, gets createToggledState(false). A signed-out user gets
 * createInitialState at start and createResetState on a sign-out event.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module

import com.lorrerio.core.event.EventsStream
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedInEvent
import com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedOutEvent
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule.View
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule.View.ViewModel
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable

/** Member pricing follows the user: active once signed in, back to inactive when signed out. */
class MemberPricingModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val viewModelFactory: MemberPricingModule.ViewModelFactory,
    private val loggedUserDataProvider: LoggedUserDataProvider,
) : ReactiveStatefulPresenter<View, ViewModel>(schedulers, dispatchers, events, crashLogger), MemberPricingModule {

    override fun run() {
        observeEvent(UserLoggedInEvent::class.java) { updateState(viewModelFactory.createToggledState(false)) }
        observeEvent(UserLoggedOutEvent::class.java) { updateState(viewModelFactory.createResetState()) }
        updateState(
            if (loggedUserDataProvider.isUserLoggedIn()) viewModelFactory.createToggledState(false)
            else viewModelFactory.createInitialState()
        )
    }

    /**
     * Nothing happens on attach; states reach the view only through renderContent.
     */
    override fun onViewAttached(attachedView: View) {}

    override fun renderContent(attachedView: View, content: ViewModel) = attachedView.render(content)
}
