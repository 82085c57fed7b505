package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/** An element of a filter description: an icon, by name. */
data class IconFilterDescriptionElement(
  val icon: String,
) : Fragment.Data
