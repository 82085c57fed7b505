/*
 * Sets the departure in a stored package order's criteria and persists it first as the last search
 * criteria, then within the order, on the injected dispatcher; apart from caller cancellation,
 * errors return as Result.failure.
 */
package com.lorrerio.v2.packages.domain.usecases.criteria

import arrow.core.computations.ResultEffect
import com.lorrerio.v2.packages.domain.models.criteria.destination.DepartureDestination
import com.lorrerio.v2.packages.domain.repositories.LastSearchCriteriaRepository
import com.lorrerio.v2.packages.domain.repositories.PackagesOrderRepository
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class SetDepartureCriteriaUseCase(
    private val orderRepository: PackagesOrderRepository,
    private val lastSearchCriteriaRepository: LastSearchCriteriaRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun setDeparture(id: UUID, departure: DepartureDestination.Unvalidated): Result<Unit> =
        try {
            withContext(dispatcher) {
                // first() suspends until the order flow emits, then stops collecting;
                // requireNotNull turns a missing order into an IllegalArgumentException.
                val order = requireNotNull(orderRepository.observe(id).first())

                val updatedOrder = order.copy(criteria = order.criteria.copy(departure = departure))
                with(ResultEffect) {
                    lastSearchCriteriaRepository.save(updatedOrder.criteria).bind()
                    // Reached only if the criteria save succeeded; if this save fails, the earlier
                    // criteria save is not undone.
                    orderRepository.save(updatedOrder).bind()
                }
                Unit
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Cancellation of the caller is propagated, not turned into a failure
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
