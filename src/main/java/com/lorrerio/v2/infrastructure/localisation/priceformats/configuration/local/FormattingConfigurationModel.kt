/*
 * Pairs a cached configuration with its first-save time and latest-resave time; updatedAt stays
 * null until a second save.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.local

import com.lorrerio.v2.localisation.priceformats.configuration.capabilities.FormattingConfiguration
import org.threeten.bp.LocalDateTime

data class FormattingConfigurationModel(
    val original: FormattingConfiguration,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime?
)
