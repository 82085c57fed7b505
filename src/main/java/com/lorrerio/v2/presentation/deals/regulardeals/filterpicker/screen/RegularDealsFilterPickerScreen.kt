/*
 * Connects the picker module to the screen view and the activity lifecycle. bindView must come
 * before start for the module to get a view; start attaches that view on every call but runs the
 * module only once. A Closed event finishes the hosting activity.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen

import android.app.Activity
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.module.filterpicker.RegularDealsFilterPickerModule
import com.lorrerio.v2.presentation.shared.components.Screen

/** The airport picker of one deals offer's filter; it closes when the choice is applied or cancelled. */
class RegularDealsFilterPickerScreen(
    private val pickerModule: RegularDealsFilterPickerModule,
) : Screen<RegularDealsFilterPickerScreenView> {

    private var view: RegularDealsFilterPickerScreenView? = null
    private var running = false

    init {
        pickerModule.setOutgoingEventsHandler { event ->
            when (event) {
                RegularDealsFilterPickerModule.OutgoingEvents.Closed -> (view?.context as? Activity)?.finish()
            }
        }
    }

    override fun bindView(view: RegularDealsFilterPickerScreenView) {
        this.view = view
    }

    override fun start() {
        view?.let { pickerModule.attachView(it.binding.filterPickerModule) }
        // On a restart run is not called again, so the loaded offer and the ticks are not reset.
        if (!running) {
            running = true
            pickerModule.run()
        }
    }

    override fun stop() {
        pickerModule.detachView()
    }
}
