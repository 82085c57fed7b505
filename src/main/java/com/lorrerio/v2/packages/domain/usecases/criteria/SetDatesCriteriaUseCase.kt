/*
 * Replaces the dates in a stored package order's criteria, then saves the new criteria and the
 * updated order, running on the injected dispatcher and reporting errors as a failed Result.
 */
package com.lorrerio.v2.packages.domain.usecases.criteria

import arrow.core.computations.ResultEffect
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import com.lorrerio.v2.packages.domain.repositories.LastSearchCriteriaRepository
import com.lorrerio.v2.packages.domain.repositories.PackagesOrderRepository
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class SetDatesCriteriaUseCase(
    private val orderRepository: PackagesOrderRepository,
    private val lastSearchCriteriaRepository: LastSearchCriteriaRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun setDates(id: UUID, dates: DatesCriteria.Unvalidated): Result<Unit> =
        try {
            withContext(dispatcher) {
                // Only the flow's first emission is read; a null order throws and ends as a
                // failure.
                val order = requireNotNull(orderRepository.observe(id).first())

                val updatedOrder = order.copy(criteria = order.criteria.copy(dates = dates))
                with(ResultEffect) {
                    // A failed save throws from bind, so the order is saved only after the
                    // criteria save succeeds.
                    lastSearchCriteriaRepository.save(updatedOrder.criteria).bind()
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
