/*
 * Loads and deletes co-travellers through one execute helper. Each call runs on the io scheduler,
 * and its list goes to show on the ui scheduler, which maps each traveller to a row. Deleting
 * removes the traveller and reads the list again in the same callable, so a successful delete also
 * hands the view a full list. Pending calls are kept in disposables and dropped in stop.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list.screen

import android.content.res.Resources
import android.view.View
import com.lorrerio.R
import com.lorrerio.userzone.account.infrastructure.CoTraveler
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule
import com.lorrerio.v2.presentation.userzone.travelers.list.module.TravelersModuleView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The signed-in user's co-travellers, read again on each start (so a traveller added or edited
 * shows when the user comes back); each can be edited or deleted, and new ones added. Without a
 * signed-in user the access-expired module leads to sign-in.
 */
class TravelersScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
    private val accessExpiredViewModelFactory: AccessExpiredModule.ViewModelFactory,
) : Screen<TravelersScreenView> {

    private var view: TravelersScreenView? = null
    private val disposables = CompositeDisposable()
    private val userZone get() = uiContext.applicationServices().userZone()

    override fun bindView(view: TravelersScreenView) {
        this.view = view
        // The add button opens the form with a null id, meaning a new traveller.
        view.binding.travelersModuleView.setOnAddSelected { view.openTraveler(null) }
    }

    override fun start() {
        val view = view ?: return
        if (userZone.accessApi().authUser() == null) {
            view.binding.travelersModuleView.visibility = View.GONE
            view.binding.accessExpiredModuleView.visibility = View.VISIBLE
            view.binding.accessExpiredModuleView.render(accessExpiredViewModelFactory.createAccessExpired { view.navigateToLogin() })
        } else {
            view.binding.accessExpiredModuleView.hide()
            view.binding.travelersModuleView.visibility = View.VISIBLE
            // Runs on every start, not only the first, so the list reflects changes made
            // elsewhere.
            load()
        }
    }

    override fun stop() {
        disposables.clear()
    }

    private fun load() = execute { Single.fromCallable { userZone.account().coTravelers() } }

    /**
     * Both calls run in order in one callable, so the list read sees the deletion. If deleting
     * throws, the list is not read and the error view shows.
     */
    private fun delete(traveler: CoTraveler) = execute {
        Single.fromCallable {
            userZone.account().deleteCoTraveler(traveler.id)
            userZone.account().coTravelers()
        }
    }

    /**
     * Shared by load and delete. It subscribes to the Single built by call, and sends the result
     * to show or to the error branch.
     */
    private fun execute(call: () -> Single<List<CoTraveler>>) {
        disposables.add(
            call()
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe(::show) { error ->
                    uiContext.crashLogger().logException(error)
                    // The retry action always reloads the list; a failed delete is not repeated.
                    view?.binding?.travelersModuleView?.showError(
                        ErrorView.ViewModel.Error(
                            resources.getString(R.string.user_zone_error_generic), null,
                            resources.getString(R.string.common_action_retry), { load() },
                        ),
                    )
                },
        )
    }

    private fun show(travelers: List<CoTraveler>) {
        // A result arriving after the view was cleared is ignored.
        val view = view ?: return
        // The row text joins the first and last names with one space: first name A and last name B
        // give "A B".
        view.binding.travelersModuleView.showRows(
            travelers.map { traveler ->
                TravelersModuleView.Row(
                    "${traveler.traveler.firstName} ${traveler.traveler.lastName}",
                    onEdit = { view.openTraveler(traveler.id) },
                    onDelete = { delete(traveler) },
                )
            },
        )
    }
}
