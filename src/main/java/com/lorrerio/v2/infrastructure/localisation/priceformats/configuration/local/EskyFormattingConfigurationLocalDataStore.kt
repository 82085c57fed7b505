/*
 * Keeps formatting configurations in an entity repository, stamped with creation and update times
 * from the injected clock. Entries expire 30 minutes after their latest timestamp. Expiry is
 * checked only when an entry is read through findById or observeById. An expired entry is then
 * deleted and reported as null.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.local

import com.lorrerio.infrastructure.SuspendableEntityRepository
import com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.FormattingConfigurationLocalDataStore
import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import com.lorrerio.v2.services.clock.ClockProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime

class EskyFormattingConfigurationLocalDataStore(
    private val clockProvider: ClockProvider,
    private val internalRepository: SuspendableEntityRepository<CurrencyCode, FormattingConfigurationModel>
) : FormattingConfigurationLocalDataStore {

    private fun currentTime(): LocalDateTime = LocalDateTime.now(clockProvider.clock())

    /**
     * The delete is a side effect of reading, so later reads and observers find no entry rather
     * than the stale one.
     */
    private suspend fun removeIfExpired(model: FormattingConfigurationModel): FormattingConfigurationModel? = when {
        isExpired(model) -> {
            internalRepository.deleteById(model.original.currencyCode)
            null
        }
        else -> model
    }

    // An entry expires 30 minutes after its last update (or creation, if never updated).
    private fun isExpired(model: FormattingConfigurationModel) = with(model) {
        (updatedAt ?: createdAt)
            .plusMinutes(30)
            .isBefore(LocalDateTime.now(clockProvider.clock()))
    }

    override suspend fun clear() {
        internalRepository.clear()
    }

    override suspend fun findById(code: CurrencyCode): FormattingConfiguration? =
        internalRepository.findById(code)?.let {
            removeIfExpired(it)?.original
        }

    override fun observeById(id: CurrencyCode): Flow<FormattingConfiguration?> =
        internalRepository.observeById(id).map {
            // Null emissions pass through as null, and an expired model is deleted and mapped to
            // null. distinctUntilChanged drops consecutive equal results, such as repeated nulls.
            removeIfExpired(it ?: return@map null)?.original
        }.distinctUntilChanged()

    override suspend fun deleteById(code: CurrencyCode) {
        internalRepository.deleteById(code)
    }

    override suspend fun save(code: CurrencyCode, configuration: FormattingConfiguration) {
        // This reads the raw repository rather than findById, so an expired entry still keeps its
        // createdAt. For example, created at 10:00 and saved again at 10:45 gives updatedAt 10:45,
        // which expires after 11:15.
        val existing = internalRepository.findById(code)

        val entityToSave = when {
            existing == null -> FormattingConfigurationModel(
                original = configuration,
                createdAt = currentTime(),
                updatedAt = null
            )

            else -> FormattingConfigurationModel(
                original = configuration,
                createdAt = existing.createdAt,
                updatedAt = currentTime()
            )
        }

        internalRepository.save(code, entityToSave)
    }

    companion object
}
