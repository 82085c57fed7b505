package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment
import org.threeten.bp.LocalDateTime

/**
 * The fields read from every trip restriction entry: a required title, the optional description,
 * links and countries, when it was last updated, and its translation into the partner's language.
 */
data class TripRestrictionsDataSelectedFields(
  val title: String,
  val description: String?,
  val links: List<Link?>?,
  val includedCountries: List<String?>?,
  val excludedCountries: List<String?>?,
  val lastUpdatedDate: LocalDateTime?,
  val translation: Translation?,
) : Fragment.Data {
  data class Link(
    val label: String?,
    val href: String?,
  )

  /**
   * Its links use Link1, a type distinct from Link though with the same fields, so the two do not
   * mix without conversion.
   */
  data class Translation(
    val title: String,
    val description: String?,
    val links: List<Link1?>?,
  )

  data class Link1(
    val label: String?,
    val href: String?,
  )

  companion object {
    /**
     * Selects on TravelRequirementData like TravelRequirementDataSelectedFields, adding
     * lastUpdatedDate and translation.
     */
    const val FRAGMENT_DOCUMENT: String =
        "fragment TripRestrictionsDataSelectedFields on TravelRequirementData { title description links { label href } " +
        "includedCountries excludedCountries lastUpdatedDate translation { title description links { label href } } }"
  }
}
