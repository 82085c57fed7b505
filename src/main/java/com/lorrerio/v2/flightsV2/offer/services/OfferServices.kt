package com.lorrerio.v2.flightsV2.offer.services

import com.lorrerio.Result
import com.lorrerio.v2.flightsV2.offer.capabilities.OfferPage
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip
import kotlin.coroutines.cancellation.CancellationException

/** Like runCatching, with the result as a [Result]; a coroutine's cancellation is not caught but passed on. */
internal inline fun <T> runKatching(block: () -> T): Result<T> = try {
    Result.Success(block())
} catch (e: CancellationException) {
    // Rethrown so that cancelling the caller's coroutine is not turned into a Result.Error.
    throw e
} catch (e: Throwable) {
    Result.Error(e)
}

/** Page [pageIndex] (from 0) of [pageSize] trips. */
internal fun Sequence<Trip>.paginateTrips(pageIndex: Int, pageSize: Int): OfferPage {
    // One extra trip is taken to tell whether a next page exists. E.g. page 2 of 10 skips 20 trips
    // and takes up to 11; an 11th means there is a next page.
    val trips = drop(pageIndex * pageSize).take(pageSize + 1).toList()
    return OfferPage(trips = trips.take(pageSize), pageIndex = pageIndex, hasNextPage = trips.size > pageSize)
}
