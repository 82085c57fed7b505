package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The fields read from every travel requirement entry (border status, restriction, quarantine,
 * health restriction, PPE): a required title, and the optional description, links and countries.
 */
data class TravelRequirementDataSelectedFields(
  val title: String,
  val description: String?,
  val links: List<Link?>?,
  val includedCountries: List<String?>?,
  val excludedCountries: List<String?>?,
) : Fragment.Data {
  /**
   * Both label and href may be null, and a links list may hold null entries, so check each before
   * use.
   */
  data class Link(
    val label: String?,
    val href: String?,
  )

  companion object {
    const val FRAGMENT_DOCUMENT: String =
        "fragment TravelRequirementDataSelectedFields on TravelRequirementData { title description links { label href } includedCountries excludedCountries }"
  }
}
