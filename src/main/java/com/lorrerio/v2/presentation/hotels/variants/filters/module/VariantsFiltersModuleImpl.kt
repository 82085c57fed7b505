/*
 * Shows the filters for a hotel's variants and filters those variants again through the API. The
 * presenter first shows a loading state, then loads the unfiltered variants and renders them as a
 * filters view model built by the factory. Each toggle, range change or clear-all builds a new
 * filter map from the last response and queries the API again. State is shared through hotelId and
 * lastVariants. setHotelId must be called before run, and the outgoing listener must be set before
 * a Close event arrives, or that event is dropped.
 */
package com.lorrerio.v2.presentation.hotels.variants.filters.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.HotelVariants
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelOfferPageResponse
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter

/**
 * Loads the hotel's variants and shows their filters; a toggled option or "clear all" filters the
 * variants again through the API, "close" is passed on.
 */
class VariantsFiltersModuleImpl(
    uiContext: UIContext,
    private val hotelVariantsApi: HotelVariantsApi,
    private val viewModelFactory: VariantsFiltersModule.ViewModelFactory,
) : ReactiveStatefulPresenter<HotelFiltersModule.View, HotelFiltersModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), VariantsFiltersModule {

    /**
     * Must be set through setHotelId before run or any filter call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hotelId: HotelId
    /**
     * The last successful response, or null until the first load succeeds. It is the base for the
     * next filter map and the fallback view when a filter request fails.
     */
    private var lastVariants: HotelVariants? = null
    /**
     * The applied filters come from the server's last response, not from local edits. An edit
     * whose request fails therefore does not change them. This is an empty map before the first
     * load.
     */
    private val filters: Map<String, List<String>> get() = lastVariants?.filters.orEmpty()
    /**
     * Null until set; a Close event with no listener does nothing.
     */
    private var outgoingEventsListener: ((HotelFiltersModule.OutgoingEvents) -> Unit)? = null

    /**
     * This lambda is handed to every view model, so view events come back here; the map + pair
     * calls below replace only the affected group and keep the others.
     */
    private val uiEventsListener: (HotelFiltersModule.UIEvents) -> Unit = { event ->
        when (event) {
            is HotelFiltersModule.UIEvents.OptionToggled -> {
                // Example: {"meal": ["A"]} with a toggle of "B" gives ["A", "B"], and toggling "A"
                // then gives ["B"]. Removing the last value keeps the key with an empty list.
                val values = filters[event.groupKey].orEmpty()
                filter(filters + (event.groupKey to if (event.optionId in values) values - event.optionId else values + event.optionId))
            }
            is HotelFiltersModule.UIEvents.RangeChanged -> filter(filters + (event.groupKey to listOf(event.from, event.to)))
            is HotelFiltersModule.UIEvents.ClearAll -> filter(emptyMap())
            is HotelFiltersModule.UIEvents.Close -> outgoingEventsListener?.invoke(HotelFiltersModule.OutgoingEvents.Closed)
        }
    }

    override fun setHotelId(hotelId: HotelId) {
        this.hotelId = hotelId
    }

    override fun setOutgoingEventsListener(listener: Function1<in HotelFiltersModule.OutgoingEvents, Unit>) {
        outgoingEventsListener = listener
    }

    /**
     * Clears the view to Loading before the first fetch. A failure only reaches logError; no
     * earlier data is rendered.
     */
    override fun run() {
        updateState(viewModelFactory.createEmptyViewModel())
        runResultTask({ hotelVariantsApi.getVariants(hotelId) }, ::render, ::logError)
    }

    /**
     * Every filter change shows Loading first, so the view cannot take further input from stale
     * options while the request is in flight.
     */
    private fun filter(filters: Map<String, List<String>>) {
        updateState(viewModelFactory.createEmptyViewModel())
        // On failure the error is logged and the previous variants are rendered again, so the view
        // leaves Loading with its old selection. If nothing has loaded yet, it is left as is.
        runResultTask({ hotelVariantsApi.filterVariants(hotelId, filters) }, ::render, { logError(it); lastVariants?.let(::render) })
    }

    private fun render(variants: HotelVariants) {
        // Stored before updating the state so the next event builds its map from these filters.
        lastVariants = variants
        updateState(viewModelFactory.createViewModel(variants, uiEventsListener))
    }

    override fun onViewAttached(attachedView: HotelFiltersModule.View) {}

    override fun renderContent(attachedView: HotelFiltersModule.View, content: HotelFiltersModule.View.ViewModel) =
        attachedView.render(content)
}

/** A group per filter with the values it can take over all variants; the count is of the variants it leaves. */
class DefaultVariantsFiltersViewModelFactory(private val resources: Resources) : VariantsFiltersModule.ViewModelFactory {

    override fun createEmptyViewModel(): HotelFiltersModule.View.ViewModel = HotelFiltersModule.View.ViewModel.Loading

    /**
     * Groups whose option list is empty are dropped, and so are selected entries with an empty
     * list. For example, {"meal": []} left after removing the last value shows as nothing
     * selected.
     */
    override fun createViewModel(
        variants: HotelVariants,
        uiEventsListener: Function1<in HotelFiltersModule.UIEvents, Unit>,
    ): HotelFiltersModule.View.ViewModel = HotelFiltersModule.View.ViewModel.Filters(
        groups = variants.filterOptions.filterValues { it.isNotEmpty() }.map { (filter, values) ->
            HotelOfferPageResponse.FilterGroup(
                filter, title(filter), null, true,
                values.map { HotelOfferPageResponse.FilterOption(it, optionName(filter, it), null) }
            )
        },
        selected = variants.filters.filterValues { it.isNotEmpty() },
        hotelsCount = variants.groupedVariants.size,
        uiEventsHandler = uiEventsListener,
        summaryRes = R.string.hotel_variants_filters_summary,
    )

    /**
     * Free-cancellation values show one localised label whatever their raw value; other values are
     * shown as they come.
     */
    private fun optionName(filter: String, value: String): String =
        if (filter == HotelVariants.FILTER_FREE_CANCELLATION) resources.getString(R.string.hotel_details_free_cancellation) else value

    private fun title(filter: String): String = resources.getString(
        when (filter) {
            HotelVariants.FILTER_MEAL_PLAN -> R.string.hotel_variants_filter_meal_plan
            HotelVariants.FILTER_PAYMENT_TYPE -> R.string.hotel_variants_filter_payment_type
            // Both free-cancellation keys get the cancellation title; any unknown key falls back
            // to the generic filters title.
            HotelVariantsApi.FREE_CANCELLATION, HotelVariants.FILTER_FREE_CANCELLATION -> R.string.hotel_variants_filter_cancellation
            else -> R.string.hotel_variants_filters
        }
    )
}
