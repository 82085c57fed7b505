package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/** One fact about a destination: a title and its text. */
data class FactFields(
  val title: String?,
  val content: String?,
) : Fragment.Data {
  companion object {
    /**
     * The query text for this fragment, whose two fields match the properties above.
     */
    const val FRAGMENT_DOCUMENT: String = "fragment FactFields on Fact { title content }"
  }
}
