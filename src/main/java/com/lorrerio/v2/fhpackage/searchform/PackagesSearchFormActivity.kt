/*
 * Hosts the packages search in one Compose content: a saveable flag switches between the search
 * form and the offers screen, so the choice survives recreation, and back from the offers returns
 * to the form. The view model and services come from the global Koin context. When the form asks
 * to pick a destination, the activity queries the autocomplete for the typed phrase and shows the
 * matches in a dialog; a choice is dispatched back to the view model as SetDestination.
 */
package com.lorrerio.v2.fhpackage.searchform

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lorrerio.v2.R
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.fhpackage.hotels.PackagesOffersScreen
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.context.GlobalContext

/**
 * The packages (flight + hotel) search: the search form, then the hotel offers of the confirmed
 * search. Places typed into the form are looked up in the autocomplete and picked from a list.
 */
class PackagesSearchFormActivity : ComponentActivity() {

    private val koin get() = GlobalContext.get()

    /**
     * Koin builds the view model only when the ViewModelProvider has none stored for this
     * activity, so the same instance outlives configuration changes.
     */
    private val viewModel: PackagesSearchFormViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { koin.get<PackagesSearchFormViewModel>() } })[PackagesSearchFormViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var showOffers by rememberSaveable { mutableStateOf(false) }
            if (showOffers) {
                // Active only while offers show, so system back returns to the form instead of
                // finishing.
                BackHandler { showOffers = false }
                PackagesOffersScreen(
                    darkTheme = isSystemInDarkTheme(),
                    offerService = koin.get(),
                    hotelsApi = koin.get(),
                    onBack = { showOffers = false },
                )
            } else {
                PackagesSearchFormScreen(
                    viewModel = viewModel,
                    onDestinationNavigation = ::navigate,
                    onBack = ::finish,
                    onFormConfirmed = { showOffers = true },
                )
            }
        }
    }

    private fun navigate(destination: PackagesSearchFormContract.NavigationDestination) {
        when (destination) {
            is PackagesSearchFormContract.NavigationDestination.Autocomplete -> lifecycleScope.launch {
                val result = runCatching {
                    koin.get<AutocompleteDataProvider>().findPlaces(destination.selection.phrase, destination.searchContext)
                }.onFailure { if (it is CancellationException) throw it }
                val places = result.getOrDefault(emptyList())
                val dialog = AlertDialog.Builder(this@PackagesSearchFormActivity).setTitle(destination.selection.phrase)
                // Failure and empty results both show a message-only dialog, so nothing is
                // dispatched.
                if (result.isFailure) {
                    dialog.setMessage(R.string.common_error_unknown_description)
                } else if (places.isEmpty()) {
                    dialog.setMessage(R.string.packages_no_places)
                } else {
                    // Each label joins name and city, dropping a null and a city equal to the
                    // name, e.g. Paris, Paris becomes Paris; which indexes the same places list.
                    dialog.setItems(places.map { listOfNotNull(it.name, it.cityName).distinct().joinToString(", ") }.toTypedArray()) { _, which ->
                        val place = places[which]
                        viewModel.dispatch(
                            PackagesSearchFormContract.Event.SetDestination(destination.selection.field, place.code, place.name)
                        )
                    }
                }
                dialog.show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PackagesSearchFormActivity::class.java)
    }
}
