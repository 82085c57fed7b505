package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/** An element of a filter description: a piece of text. */
data class TextFilterDescriptionElement(
  val text: String,
) : Fragment.Data
