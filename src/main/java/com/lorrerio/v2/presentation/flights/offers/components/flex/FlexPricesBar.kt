/*
 * Draws a horizontally scrolling Compose row, one column per formatted flex price, ordered by
 * departure date. Only pickable columns are clickable, and a click hands that column's
 * DateCriteria to the callback.
 */
package com.lorrerio.v2.presentation.flights.offers.components.flex

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrerio.v2.databinding.ViewFlightResultsFlexBinding
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexPrice
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Fixed English pattern (short weekday, unpadded day of month, short month), used whatever the
 * device locale is.
 */
private val dayFormat = DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)

/**
 * Shows the flex prices bar of [offer]: each nearby date (out, and back for a round trip) with its price, the searched
 * dates in bold; a date with a price that has not passed can be picked ([onDatePicked]). Without an offer the bar is
 * hidden.
 */
fun ViewFlightResultsFlexBinding.show(offer: FlexOffer.Available?, onDatePicked: (DateCriteria) -> Unit) {
    // Visibility is set before the null check. A null offer therefore hides the container and
    // leaves any earlier Compose content in place.
    flexContainer.visibility = if (offer == null) View.GONE else View.VISIBLE
    offer ?: return
    flexComposeView.setContent {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // Entries are sorted by departure date only. Round-trip entries with the same
            // departure keep the map's iteration order among themselves, because sortedBy is
            // stable.
            offer.pricesFormatted.entries.sortedBy { it.key.departureDate }.forEach { (dates, price) ->
                val searched = dates == offer.offerCriteria
                // A date is pickable only if it is not the searched one, has not passed, and its
                // raw price is FlexPrice.Available. The formatted price text is shown for every
                // date regardless.
                val canPick = !searched && dates !in offer.datesElapsed && offer.prices.prices[dates] is FlexPrice.Available
                Column(
                    Modifier.testTag("flex_date_${dates.departureDate}")
                        .clickable(enabled = canPick) { onDatePicked(dates) }
                        .padding(8.dp)
                ) {
                    val weight = if (searched) FontWeight.Bold else FontWeight.Normal
                    Text(day(dates.departureDate.toString()), fontWeight = weight)
                    (dates as? DateCriteria.RoundTrip)?.let { Text(day(it.returnDate.toString()), fontWeight = weight) }
                    Text(price, fontWeight = weight)
                }
            }
        }
    }
}

/**
 * The date goes through toString and back, so it must format as an ISO yyyy-MM-dd date for
 * LocalDate.parse, which throws on anything else.
 */
private fun day(isoDate: String): String = LocalDate.parse(isoDate).format(dayFormat)
