/*
 * Declares a module that loads a hotel's variants, shows them as loading, content or error, and
 * turns the view's taps into outgoing events for its host. VariantsModuleImpl fetches through
 * runResultTask of its presenter base, sending success to show and failure to showError, and
 * pushes each state with updateState. It keeps the last loaded variants, so the details and
 * filters taps do nothing until a load has succeeded. setHotelId must be called before run or
 * before any option is chosen, since both read the lateinit hotel id. Retry from the view simply
 * calls run again.
 */
package com.lorrerio.v2.presentation.hotels.details.variants.module

import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.HotelVariants
import com.lorrerio.v2.presentation.hotels.details.VariantsViewModel
import com.lorrerio.v2.presentation.hotels.details.VariantsViewModelFactory
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The list of a hotel's rooms and options for the stay, narrowed by the variant filters chosen on their screen. */
interface VariantsModule : UIModule<VariantsModule.View> {
    interface View {
        fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit)

        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            object Loading : ViewModel()
            // filtersCount is the total number of filter values, shown as the count on the filters
            // button.
            data class Content(val variants: VariantsViewModel, val filtersCount: Int) : ViewModel()
            object Error : ViewModel()
        }
    }

    sealed class UIEvents {
        data class OptionChosen(val optionId: String) : UIEvents()
        /**
         * Position of the group in the rendered list, used as the index of the group to select.
         */
        data class DetailsSelected(val groupIndex: Int) : UIEvents()
        object FiltersSelected : UIEvents()
        object Retry : UIEvents()
    }

    sealed class OutgoingEvents {
        data class VariantChosen(val hotelId: HotelId, val optionId: String) : OutgoingEvents()
        /**
         * Carries the whole loaded variants, not only the groups shown.
         */
        data class FiltersSelected(val variants: HotelVariants) : OutgoingEvents()
        /** The variants with the group whose details were asked for selected. */
        data class DetailsSelected(val hotelId: HotelId, val variants: VariantsViewModel) : OutgoingEvents()
    }

    fun setHotelId(hotelId: HotelId)

    fun setOutgoingEventsHandler(handler: (OutgoingEvents) -> Unit)
}

internal class VariantsModuleImpl(
    uiContext: UIContext,
    private val hotelVariantsApi: HotelVariantsApi,
    private val viewModelFactory: VariantsViewModelFactory,
) : ReactiveStatefulPresenter<VariantsModule.View, VariantsModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), VariantsModule {

    /**
     * Reading this before setHotelId throws UninitializedPropertyAccessException.
     */
    private lateinit var hotelId: HotelId
    /**
     * Null until the first successful load. A later failure keeps the previous value, because
     * showError does not clear it.
     */
    private var variants: HotelVariants? = null
    /**
     * Events are dropped while no handler is set.
     */
    private var outgoingEventsHandler: ((VariantsModule.OutgoingEvents) -> Unit)? = null

    override fun setHotelId(hotelId: HotelId) {
        this.hotelId = hotelId
    }

    override fun setOutgoingEventsHandler(handler: (VariantsModule.OutgoingEvents) -> Unit) {
        outgoingEventsHandler = handler
    }

    override fun onViewAttached(attachedView: VariantsModule.View) {
        // OptionChosen is forwarded even before any variants are loaded; only the details and
        // filters taps need them.
        attachedView.setUiEventsHandler { event ->
            when (event) {
                is VariantsModule.UIEvents.OptionChosen ->
                    outgoingEventsHandler?.invoke(VariantsModule.OutgoingEvents.VariantChosen(hotelId, event.optionId))
                is VariantsModule.UIEvents.DetailsSelected -> variants?.let {
                    // The variants view model is rebuilt from the kept grouped variants with the
                    // tapped index passed in.
                    outgoingEventsHandler?.invoke(
                        VariantsModule.OutgoingEvents.DetailsSelected(hotelId, viewModelFactory.createVariants(it.groupedVariants, event.groupIndex))
                    )
                }
                is VariantsModule.UIEvents.FiltersSelected ->
                    variants?.let { outgoingEventsHandler?.invoke(VariantsModule.OutgoingEvents.FiltersSelected(it)) }
                is VariantsModule.UIEvents.Retry -> run()
            }
        }
    }

    override fun renderContent(attachedView: VariantsModule.View, content: VariantsModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        // Loading is set first, so the view hides both the error and the list while the request
        // runs.
        updateState(VariantsModule.View.ViewModel.Loading)
        runResultTask({ hotelVariantsApi.getVariants(hotelId) }, ::show, ::showError)
    }

    private fun show(variants: HotelVariants) {
        this.variants = variants
        // No groups gives the empty variants model, which the view shows as a single message row.
        val viewModel = if (variants.groupedVariants.isEmpty()) viewModelFactory.createEmptyVariants()
        else viewModelFactory.createVariants(variants.groupedVariants, null)
        // The filter count is the sum of the sizes of all filter value lists. For example, one
        // filter with two values and another with one value give 3.
        updateState(VariantsModule.View.ViewModel.Content(viewModel, variants.filters.values.sumOf { it.size }))
    }

    private fun showError(error: Throwable) {
        // The error is logged and the Error state shown; the previously loaded variants stay
        // available.
        logError(error)
        updateState(VariantsModule.View.ViewModel.Error)
    }
}
