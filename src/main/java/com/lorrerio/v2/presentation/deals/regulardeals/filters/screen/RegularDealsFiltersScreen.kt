package com.lorrerio.v2.presentation.deals.regulardeals.filters.screen

import android.app.Activity
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.RegularDealsFilterPickerActivity
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The filters of one regular deals offer. The module runs once, on the first start; the screen
 * closes when the filters are applied or closed; an airport filter opens its airport picker.
 */
class RegularDealsFiltersScreen(
    private val filtersModule: RegularDealsFiltersModule,
) : Screen<RegularDealsFiltersScreenView> {

    /**
     * Null until bindView; events that arrive before it open and close nothing.
     */
    private var view: RegularDealsFiltersScreenView? = null
    private var running = false

    init {
        // Set once here, so the listener lives as long as the screen. Close and apply finish the
        // host only when the view's context is an Activity.
        filtersModule.setOutgoingEventsListener { event ->
            when (event) {
                is RegularDealsFiltersModule.OutgoingEvents.CloseOptionSelected,
                is RegularDealsFiltersModule.OutgoingEvents.FiltersApplied -> (view?.context as? Activity)?.finish()
                is RegularDealsFiltersModule.OutgoingEvents.FilteringTypeOptionSelected -> view?.let {
                    // The picker gets the offer id and filter type carried by the event.
                    it.context.startActivity(RegularDealsFilterPickerActivity.createIntent(it.context, event.regularOfferId, event.type))
                }
            }
        }
    }

    override fun bindView(view: RegularDealsFiltersScreenView) {
        this.view = view
    }

    /**
     * The view is attached on every start, but the module runs only once, so coming back from the
     * picker reattaches without running it again.
     */
    override fun start() {
        view?.let { filtersModule.attachView(it.binding.regularDealsFiltersModule) }
        if (!running) {
            running = true
            filtersModule.run()
        }
    }

    override fun stop() {
        // Only detaches; running stays true, so a later start does not run the module a second
        // time.
        filtersModule.detachView()
    }
}
