package com.lorrerio.v2.hotels.v2.hotelvariants

import com.lorrerio.Result
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrder
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.GroupedHotelVariant
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.HotelVariants
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsRequest
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsResponse
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.infrastructure.hotels.booking.BookingUrlRequest
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import java.util.WeakHashMap

/**
 * The rooms and price options of a hotel for the stay of the order the user made when picking the
 * hotel (its hotel form gives the dates and rooms), the variant filters, and the booking page of a
 * chosen option. One instance per infrastructure client, so the variants and their filters screens
 * share the loaded variants and the chosen filters.
 */
class HotelVariantsApi private constructor(
    private val infrastructure: HotelsInfrastructureClient,
    private val currencyCodeProvider: CurrentMarketCurrencyCodeProvider,
) {
    /**
     * all keeps every unfiltered group so filters can be changed or removed; variants is the
     * current filtered view.
     */
    private class State(val order: HotelOrder, val variants: HotelVariants, val all: List<GroupedHotelVariant>)

    /**
     * Read and written only inside synchronized(states); the fetch in load runs outside the lock.
     */
    private val states = HashMap<HotelId, State>()

    suspend fun getVariants(hotelId: HotelId): Result<HotelVariants> = try {
        Result.Success(load(hotelId).variants)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** Keeps the options that match every chosen filter value (a filter with no value keeps all). */
    suspend fun filterVariants(hotelId: HotelId, filters: Map<String, List<String>>): Result<HotelVariants> = try {
        val state = load(hotelId)
        // A group whose options all fail the filters is dropped rather than shown empty.
        val filtered = state.all.mapNotNull { grouped ->
            grouped.copy(options = grouped.options.filter { it.matches(filters) }).takeIf { it.options.isNotEmpty() }
        }
        // Filters with no values are not kept, so isFiltered turns false once every value is
        // cleared.
        val variants = state.variants.copy(groupedVariants = filtered, filters = filters.filterValues { it.isNotEmpty() })
        // The order and all stay the same, so later loads return this filtered view while the
        // order and stay are unchanged.
        synchronized(states) { states[hotelId] = State(state.order, variants, state.all) }
        Result.Success(variants)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** The booking page of one option of the hotel, for the offer the hotel was picked from. */
    suspend fun getBookingUrl(hotelId: HotelId, variantId: String): Result<String> = try {
        // The order's offerId ties the booking page to the offer the hotel was picked from.
        val order = load(hotelId).order
        Result.Success(infrastructure.bookingUrlRepository.getBookingUrl(BookingUrlRequest(order.offerId, hotelId.value, variantId)))
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** The variants of the hotel's current order; loaded again when the order or its stay changed. */
    private suspend fun load(hotelId: HotelId): State {
        val order = findOrder(hotelId) ?: throw IllegalStateException("No order for hotel ${hotelId.value}")
        val form = infrastructure.hotelFormRepository.findById(order.hotelFormId)
            ?: throw IllegalStateException("No hotel form ${order.hotelFormId}")
        // The cache holds only while the order and the form's dates and rooms match; any change
        // refetches and resets the filters.
        synchronized(states) { states[hotelId] }
            ?.takeIf { it.order == order && it.variants.checkInDate == form.checkInDate && it.variants.checkOutDate == form.checkOutDate && it.variants.rooms == form.rooms }
            ?.let { return it }
        // A form whose past dates the repository dropped reaches here with nulls and fails.
        val checkIn = checkNotNull(form.checkInDate) { "The hotel form has no check-in date" }
        val checkOut = checkNotNull(form.checkOutDate) { "The hotel form has no check-out date" }
        val response = infrastructure.hotelVariantsProvider.getVariants(
            HotelVariantsRequest(hotelId.value, checkIn, checkOut, form.rooms, currencyCodeProvider.currencyCode())
        )
        val all = response.groupedVariants.map { GroupedHotelVariant(it.rooms, it.options) }
        val options = all.flatMap { it.options }
        // Values are collected over all options before any filter, each listed once; free
        // cancellation is offered only if some option has it.
        val filterOptions = mapOf(
            HotelVariants.FILTER_MEAL_PLAN to options.mapNotNull { it.mealPlan }.distinct(),
            HotelVariants.FILTER_PAYMENT_TYPE to options.mapNotNull { it.paymentType }.distinct(),
            HotelVariants.FILTER_FREE_CANCELLATION to if (options.any { it.hasFreeCancellation }) listOf(FREE_CANCELLATION) else emptyList(),
        )
        val state = State(order, HotelVariants(hotelId, checkIn, checkOut, form.rooms, all, filterOptions, emptyMap()), all)
        synchronized(states) { states[hotelId] = state }
        return state
    }

    /** The order of the hotel made from the last hotel form the user searched with, else any order of it. */
    private fun findOrder(hotelId: HotelId): HotelOrder? {
        val orders = infrastructure.hotelOrderRepository.findAll().filter { it.hotelId == hotelId.value }
        val lastFormId = infrastructure.lastKnownHotelFormRepository.find()
        // Several orders can exist for one hotel; the one made from the last known form wins,
        // otherwise the last in findAll.
        return orders.lastOrNull { it.hotelFormId == lastFormId } ?: orders.lastOrNull()
    }

    private fun HotelVariantsResponse.Option.matches(filters: Map<String, List<String>>): Boolean =
        filters.all { (key, values) ->
            values.isEmpty() || when (key) {
                HotelVariants.FILTER_MEAL_PLAN -> mealPlan in values
                HotelVariants.FILTER_PAYMENT_TYPE -> paymentType in values
                // The listed values are not compared here: any non-empty list asks for free
                // cancellation.
                HotelVariants.FILTER_FREE_CANCELLATION -> hasFreeCancellation
                else -> true
            }
        }

    companion object {
        /**
         * Same text as HotelVariants.FILTER_FREE_CANCELLATION; it is the only value that filter
         * offers.
         */
        const val FREE_CANCELLATION = "freeCancellation"

        private val instances = WeakHashMap<HotelsInfrastructureClient, HotelVariantsApi>()

        /**
         * Synchronized, so one client never gets two instances; once one exists, a later
         * currencyCodeProvider is ignored.
         */
        @JvmStatic
        @Synchronized
        fun of(infrastructure: HotelsInfrastructureClient, currencyCodeProvider: CurrentMarketCurrencyCodeProvider): HotelVariantsApi =
            instances.getOrPut(infrastructure) { HotelVariantsApi(infrastructure, currencyCodeProvider) }
    }
}
