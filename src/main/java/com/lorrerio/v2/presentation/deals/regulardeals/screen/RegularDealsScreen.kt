package com.lorrerio.v2.presentation.deals.regulardeals.screen

import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The regular deals screen: the deals module of one search criteria under the screen's toolbar. The
 * module runs once, on the first start; its view is attached while the screen is started. A picked
 * deal opens its details; the filters and sorting screens the module asks for are not part of the
 * app yet.
 */
class RegularDealsScreen(
    private val resourcesProvider: ResourcesProvider,
    private val dealsModule: RegularDealsModule,
) : Screen<RegularDealsScreenView> {

    private var view: RegularDealsScreenView? = null
    private var running = false

    init {
        dealsModule.setOutgoingEventsHandler { event ->
            if (event is RegularDealsModule.OutgoingEvents.DealSelected) {
                view?.let { it.context.startActivity(DealDetailsActivity.createIntent(it.context, event.dealInfo.selectedDeal())) }
            }
        }
    }

    override fun bindView(view: RegularDealsScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = resourcesProvider.getResources().getString(R.string.deals_title)
    }

    override fun start() {
        view?.let { dealsModule.attachView(it.binding.dealsListModule) }
        if (!running) {
            running = true
            dealsModule.run()
        }
    }

    override fun stop() {
        dealsModule.detachView()
    }
}
