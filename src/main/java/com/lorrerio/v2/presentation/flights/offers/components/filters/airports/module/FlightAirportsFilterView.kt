/*
 * Renders an airport filter panel from a Filter view model: `render` fills the header, summary,
 * list and confirm button of an inflated binding. The elements are flattened into FilterListItem
 * rows for AirportsAdapter, and each group expands into a group row followed by one row per
 * parameter. Each row's checkAction writes the new isSelected back into its source Element, then
 * passes that element to the element's own checkAction. Selection state therefore lives in the
 * view-model objects, not in the adapter. Every constructor inflates the layout and attaches the
 * adapter, so `render` can be called right after construction.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewFlightAirportsFilterModuleBinding
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.ViewModel.Confirm
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.ViewModel.Element
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.ViewModel.Filter
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.ViewModel.Header
import com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module.FlightAirportsFilterModule.View.ViewModel.Summary

class FlightAirportsFilterView : ConstraintLayout, FlightAirportsFilterModule.View {

    /**
     * Set in every constructor body; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewFlightAirportsFilterModuleBinding
    /**
     * Property initializers run before the secondary constructor bodies, so the adapter already
     * exists when the constructors attach it.
     */
    private val adapter = AirportsAdapter()

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .also {
                // attachToRoot is true, so the inflated layout becomes this ConstraintLayout's
                // children rather than a detached tree.
                binding = ViewFlightAirportsFilterModuleBinding.inflate(it, this, true)
            }
            .also {
                binding.airportsList.adapter = adapter
                binding.airportsList.layoutManager = LinearLayoutManager(context)
            }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .also {
                binding = ViewFlightAirportsFilterModuleBinding.inflate(it, this, true)
            }
            .also {
                binding.airportsList.adapter = adapter
                binding.airportsList.layoutManager = LinearLayoutManager(context)
            }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .also {
                binding = ViewFlightAirportsFilterModuleBinding.inflate(it, this, true)
            }
            .also {
                binding.airportsList.adapter = adapter
                binding.airportsList.layoutManager = LinearLayoutManager(context)
            }
    }

    /**
     * Each call rebinds everything: click listeners are replaced and the adapter receives a newly
     * built list, so repeated renders do not stack listeners.
     */
    override fun render(content: Filter) {
        bindHeader(content.header)
        bindSummary(content.summary)
        fillList(content.airports)
        bindConfirm(content.confirm)
    }

    private fun bindConfirm(confirm: Confirm) {
        with(binding.applyFiltersButton) {
            text = confirm.title
            isEnabled = confirm.isEnabled
            setOnClickListener {
                // Re-checks the flag captured at bind time, so a click reaching a disabled button
                // does nothing.
                if (confirm.isEnabled) {
                    confirm.action()
                }
            }
        }
    }

    private fun bindHeader(header: Header) {
        binding.cancelView.setOnClickListener { header.closeFiltersAction() }
        binding.toolbarTitle.text = header.title
    }

    private fun bindSummary(summary: Summary) {
        binding.summaryView.bind(summary.count, summary.offerCount,
            summary.priceStartingFrom,
            summary.noOffer,
            summary.minTripPrice)
    }

    /**
     * Each Element becomes one or more rows, and the order is kept. Example: [Group with 2
     * parameters, SingleElement, All] gives Group, Item, Item, Item, All, which is 5 rows.
     */
    private fun fillList(list: List<Element>) {
        adapter.submitList(list.asSequence()
            .map {
                mutableListOf<FilterListItem>().apply {
                    when (it) {
                        is Element.ElementsGroup -> {
                            add(it.toGroupItem())
                            addAll(it.parameters.map { it.toSingleItem() })
                        }
                        is Element.SingleElement -> add(it.toSingleItem())
                        is Element.All -> add(it.toAllItem())
                    }
                }
            }
            .flatten()
            .toList()
        )
    }

    /**
     * `depth` is passed by position as the third argument, between the named `title` and
     * `isSelected`.
     */
    private fun Element.All.toAllItem() = FilterListItem.All(
        value = value,
        title = title,
        depth,
        isSelected = isSelected,
        isEnabled = isEnabled,
        checkAction = {
            checkAction.invoke(this@toAllItem.apply { isSelected = it.isSelected })
        })

    /**
     * The group row's `groupValue` comes from `subtitle`, while buildGroupTitle styles the
     * element's `groupValue` field.
     */
    private fun Element.ElementsGroup.toGroupItem() = FilterListItem.Group(
        groupId = value,
        name = buildGroupTitle(),
        groupValue = subtitle,
        depth = depth,
        isSelected = isSelected,
        isEnabled = isEnabled,
        checkAction = {
            checkAction.invoke(this@toGroupItem.apply { isSelected = it.isSelected })
        }
    )

    /**
     * With more than one parameter, the title is "name," plus a space plus groupValue. For
     * example, name "A" with groupValue "B" gives "A, B". With one or zero parameters it is just
     * name. Colors switch on isEnabled in both branches.
     */
    private fun Element.ElementsGroup.buildGroupTitle(): CharSequence =
        if (parameters.size > 1) {
            // Both spans on this string stop at name.length, so the trailing comma is left outside
            // them.
            val partA = SpannableString("$name,")
                .apply {
                    setSpan(
                        RelativeSizeSpan(1f),
                        0,
                        name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    ) // set size
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                if (isEnabled) R.color.e_navy_blue_dark_20 else R.color.e_navy_blue_dark
                            )
                        ),
                        0, //start
                        name.length, //end
                        0
                    )
                }

            // Shown at 0.875 of the normal text size so it reads as secondary to the name.
            val partB = SpannableString(groupValue)
                .apply {
                    setSpan(RelativeSizeSpan(0.875f), 0, groupValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) // set size
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, if(isEnabled) R.color.e_navy_blue_dark_20 else R.color.e_navy_blue_dark_50)), 0, groupValue.length, 0)
                }

            // TextUtils.concat keeps the spans of each part in the combined CharSequence.
            TextUtils.concat(partA," ", partB)
        } else {
            // Styled exactly like partA, but without the comma or the groupValue suffix.
            SpannableString(name)
                .apply {
                    setSpan(
                        RelativeSizeSpan(1f),
                        0,
                        name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    ) // set size
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                if (isEnabled) R.color.e_navy_blue_dark_20 else R.color.e_navy_blue_dark
                            )
                        ),
                        0, //start
                        name.length, //end
                        0
                    )
                }
        }

    /**
     * The displayed label is code when it is not null and falls back to name. `value` is passed as
     * both the first and the third argument.
     */
    private fun Element.SingleElement.toSingleItem() =
        FilterListItem.Item(value,
            code ?: name,
            value,
            subtitle= subtitle,
            depth = depth,
            isSelected = isSelected,
            isEnabled = isEnabled,
            checkAction ={
                checkAction.invoke(this@toSingleItem.apply { isSelected = it.isSelected })
            }
        )
}
