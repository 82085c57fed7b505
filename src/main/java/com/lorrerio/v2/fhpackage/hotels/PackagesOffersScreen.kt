/*
 * Shows the paged hotel offers of a packages search in a list and, under the tapped offer, its
 * hotel's details and TripAdvisor rating. The offer service's flow of PagingData feeds an
 * OffersPresenter, which copies each new snapshot into Compose state so the list recomposes; rows
 * read items through the presenter's get so the pager learns what is on screen and loads further
 * pages. Only one offer is open at a time; its details and rating are fetched separately and each
 * shows only once it succeeds.
 */
package com.lorrerio.v2.fhpackage.hotels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.BaseScreen
import com.lorrerio.v2.commonUi.BaseToolbar
import com.lorrerio.v2.domain.entities.HotelDetails
import com.lorrerio.v2.fhpackage.hotels.capabilities.PackagesItem
import com.lorrerio.v2.fhpackage.hotels.details.api.PackagesHotelsApi
import com.lorrerio.v2.fhpackage.hotels.services.PackagesOfferService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest

/** Shows the pages of offers as they come: reading an item near the end asks for the next page. */
private class OffersPresenter : PagingDataPresenter<PackagesItem>(Dispatchers.Main) {
    /**
     * Compose state, so each snapshot copy recomposes the list; the type allows null entries, and
     * such rows are skipped.
     */
    var items by mutableStateOf<List<PackagesItem?>>(emptyList())
        private set

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<PackagesItem>) {
        // Any event, whether insert, drop or refresh, replaces the whole list with the presenter's
        // current snapshot.
        items = snapshot().items
    }
}

/** The hotel offers of the confirmed packages search; a tap on an offer shows the hotel's details. */
@Composable
fun PackagesOffersScreen(
    darkTheme: Boolean,
    offerService: PackagesOfferService,
    hotelsApi: PackagesHotelsApi,
    onBack: () -> Unit,
) {
    val presenter = remember { OffersPresenter() }
    LaunchedEffect(offerService) {
        // collectLatest drops the previous PagingData when a new one comes, and collectFrom
        // suspends while it presents one.
        offerService.getOffer().collectLatest { presenter.collectFrom(it) }
    }
    var openedHotel by remember { mutableStateOf<PackagesItem?>(null) }
    BaseScreen(darkTheme) {
        Scaffold(topBar = { BaseToolbar(title = stringResource(R.string.packages_offers_title), onBackPressed = onBack) }) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("packages_offers")) {
                items(presenter.items.size) { index ->
                    // get() (not the snapshot) tells the pager which item is shown, so it pages in more.
                    val item = presenter[index] ?: return@items
                    Column(Modifier.fillMaxWidth().clickable { openedHotel = item }.padding(16.dp)) {
                        Text(item.name, style = MaterialTheme.typography.subtitle1)
                        Text(stringResource(R.string.packages_offer_summary, item.city, "★".repeat(item.stars), item.nights, item.price, item.currency))
                        // Compared by data-class equality: tapping another offer closes this one,
                        // and tapping the same offer again leaves it open.
                        if (openedHotel == item) HotelDetailsPart(hotelsApi, item)
                    }
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun HotelDetailsPart(hotelsApi: PackagesHotelsApi, item: PackagesItem) {
    // Keyed on the hotel id, so a different hotel restarts the fetch; a failed fetch leaves null
    // and nothing is shown.
    val details by produceState<HotelDetails?>(null, item.hotelId) {
        value = hotelsApi.getHotelDetails(item.hotelId).getOrNull()
    }
    val rating by produceState<String?>(null, item.hotelId) {
        value = hotelsApi.getTripAdvisorRating(item.hotelId).getOrNull()?.let { "TripAdvisor ${it.rating}/5 (${it.reviewsCount})" }
    }
    details?.let {
        Text(it.address)
        Text(it.description)
        Text(it.facilities.joinToString(", "))
    }
    rating?.let { Text(it) }
}
