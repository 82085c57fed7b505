package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/** An element of a filter description: an image, by address. */
data class ImageFilterDescriptionElement(
  val image: String,
) : Fragment.Data
