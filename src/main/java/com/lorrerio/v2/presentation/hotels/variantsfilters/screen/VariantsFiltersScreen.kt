/*
 * Connects the filters presenter to its view and its host activity. Any outgoing event from the
 * presenter finishes the activity that owns the bound view. start attaches the presenter's view
 * and runs it, and stop detaches it.
 */
package com.lorrerio.v2.presentation.hotels.variantsfilters.screen

import android.app.Activity
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.hotels.variants.filters.module.VariantsFiltersModule
import com.lorrerio.v2.presentation.shared.components.Screen

/** The filters of a hotel's variants; each change filters the variants at once, closing goes back to them. */
class VariantsFiltersScreen(private val filtersModule: VariantsFiltersModule) : Screen<VariantsFiltersScreenView> {

    private var view: VariantsFiltersScreenView? = null

    init {
        // The listener ignores which event it got. Nothing happens when no view is bound or its
        // context is not an Activity.
        filtersModule.setOutgoingEventsListener { (view?.context as? Activity)?.finish() }
    }

    fun setHotelId(hotelId: HotelId) = filtersModule.setHotelId(hotelId)

    override fun bindView(view: VariantsFiltersScreenView) {
        this.view = view
    }

    /**
     * Each start runs the presenter again, which loads the unfiltered variants anew.
     */
    override fun start() {
        view?.let { filtersModule.attachView(it.binding.variantsFiltersModuleView) }
        filtersModule.run()
    }

    /**
     * Only detaches; the presenter and its hotel id stay set for the next start.
     */
    override fun stop() {
        filtersModule.detachView()
    }
}
