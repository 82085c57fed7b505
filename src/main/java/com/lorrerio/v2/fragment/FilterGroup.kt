/*
 * Holds the FilterGroup GraphQL fragment for Apollo: FRAGMENT_DOCUMENT is the query text, and the
 * data classes mirror its selection. Each As* class repeats the common group fields and adds those
 * of one inline `... on X` selection, while __typename names the concrete type. Options nest the
 * same pattern one level down. Description lines are lists of lists of elements, and each
 * element's Fragments hold its text, icon or image element fragment.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A filter group of the hotel search: the fields every group has, and the fields of its kind
 * (slider, price histogram, multi-select with options, plain text), only one of which is set.
 */
data class FilterGroup(
  val __typename: String,
  val displayName: String,
  val groupName: String,
  val groupingKey: String,
  val expandFilters: Boolean,
  val type: String,
  val asSliderFilterGroup: AsSliderFilterGroup?,
  val asHistogramFilterGroup: AsHistogramFilterGroup?,
  val asMultiSelectFilterGroup: AsMultiSelectFilterGroup?,
  val asTextFilterGroup: AsTextFilterGroup?,
) : Fragment.Data {
  /**
   * This class matches `... on SliderFilterGroup`. step, unit, min and max describe a numeric
   * range as Doubles.
   */
  data class AsSliderFilterGroup(
    val __typename: String,
    val displayName: String,
    val groupName: String,
    val groupingKey: String,
    val expandFilters: Boolean,
    val type: String,
    val step: Double,
    val unit: String,
    val min: Double,
    val max: Double,
  )

  /**
   * chartData is not nullable, so a histogram group always carries a list, which may be empty.
   */
  data class AsHistogramFilterGroup(
    val __typename: String,
    val displayName: String,
    val groupName: String,
    val groupingKey: String,
    val expandFilters: Boolean,
    val type: String,
    val minPriceDisplayName: String,
    val maxPriceDisplayName: String,
    val chartData: List<ChartDatum>,
  )

  /**
   * description is a nullable list of nullable lines, and each line is a list of elements, so one
   * line can mix text, icons and images. options may also be null.
   */
  data class AsMultiSelectFilterGroup(
    val __typename: String,
    val displayName: String,
    val groupName: String,
    val groupingKey: String,
    val expandFilters: Boolean,
    val type: String,
    val description: List<List<Description>?>?,
    val options: List<Option>?,
  )

  /**
   * Carries only the fields every group has.
   */
  data class AsTextFilterGroup(
    val __typename: String,
    val displayName: String,
    val groupName: String,
    val groupingKey: String,
    val expandFilters: Boolean,
    val type: String,
  )

  /**
   * Applies the group pattern to options: the common option fields, plus one As* field for each
   * option kind selected inline in the fragment.
   */
  data class Option(
    val __typename: String,
    val id: String,
    val count: Int,
    val type: String,
    val asTextFilterOption: AsTextFilterOption?,
    val asStarFilterOption: AsStarFilterOption?,
    val asImageFilterOption: AsImageFilterOption?,
  )

  /**
   * This is the only option kind with its own description lines. They are typed Description1,
   * which keeps them apart from the group's Description.
   */
  data class AsTextFilterOption(
    val __typename: String,
    val id: String,
    val count: Int,
    val type: String,
    val displayName: String,
    val description: List<List<Description1>?>?,
  )

  /**
   * maxStars and selectedStars are plain Ints, and nothing here checks one against the other.
   */
  data class AsStarFilterOption(
    val __typename: String,
    val id: String,
    val count: Int,
    val type: String,
    val maxStars: Int,
    val selectedStars: Int,
  )

  /**
   * The image is kept as a String.
   */
  data class AsImageFilterOption(
    val __typename: String,
    val id: String,
    val count: Int,
    val type: String,
    val image: String,
  )

  /** One element of a group's description line. */
  data class Description(
    val __typename: String,
    val fragments: Fragments,
  ) {
    // There is one field for each element fragment spread in the group's description selection.
    data class Fragments(
      val textFilterDescriptionElement: TextFilterDescriptionElement?,
      val iconFilterDescriptionElement: IconFilterDescriptionElement?,
      val imageFilterDescriptionElement: ImageFilterDescriptionElement?,
    )
  }

  /** One element of an option's description line. */
  data class Description1(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * It has the same shape as the group's Fragments, but is a separate type for the option's
     * description selection.
     */
    data class Fragments(
      val textFilterDescriptionElement: TextFilterDescriptionElement?,
      val iconFilterDescriptionElement: IconFilterDescriptionElement?,
      val imageFilterDescriptionElement: ImageFilterDescriptionElement?,
    )
  }

  /** One bar of a price histogram: how many hotels cost between min and max. */
  data class ChartDatum(
    val id: String,
    val count: Int,
    val type: String,
    val min: Int,
    val max: Int,
  )

  companion object {
    /**
     * The group fragment is followed by the three element fragments it spreads, so the text holds
     * every fragment it names.
     */
    const val FRAGMENT_DOCUMENT: String =
        "fragment FilterGroup on FilterGroup { __typename displayName groupName groupingKey expandFilters type " +
        "... on SliderFilterGroup { step unit min max } " +
        "... on HistogramFilterGroup { minPriceDisplayName maxPriceDisplayName chartData { id count type min max } } " +
        "... on MultiSelectFilterGroup { description { __typename ...TextFilterDescriptionElement ...IconFilterDescriptionElement ...ImageFilterDescriptionElement } " +
        "options { __typename id count type ... on TextFilterOption { displayName description { __typename ...TextFilterDescriptionElement ...IconFilterDescriptionElement ...ImageFilterDescriptionElement } } " +
        "... on StarFilterOption { maxStars selectedStars } ... on ImageFilterOption { image } } } } " +
        "fragment TextFilterDescriptionElement on TextFilterDescriptionElement { text } " +
        "fragment IconFilterDescriptionElement on IconFilterDescriptionElement { icon } " +
        "fragment ImageFilterDescriptionElement on ImageFilterDescriptionElement { image }"
  }
}
