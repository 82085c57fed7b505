package com.lorrerio.v2.presentation.hotels.details.infotabs.module

import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * The hotel's information in tabs under the header: about the property, amenities, check-in
 * policies, important information and the guest ratings. Each tab shows its section's own screen,
 * which loads the hotel's data for itself.
 */
interface HotelInformationTabsModule : UIModule<HotelInformationTabsModule.View> {
    /**
     * Declaration order is the tab order. run and tabTitles both follow values(), so reordering
     * entries moves a tab and its title together. The view also uses the ordinal as each page's
     * item id.
     */
    enum class Tab(val titleRes: Int) {
        ABOUT(R.string.hotel_details_tab_about),
        AMENITIES(R.string.hotel_details_tab_amenities),
        POLICIES(R.string.hotel_details_tab_policies),
        IMPORTANT_INFORMATION(R.string.hotel_details_tab_important_information),
        RATINGS(R.string.hotel_details_tab_ratings),
    }

    interface View {
        fun render(viewModel: ViewModel)

        fun selectTab(position: Int)

        /** The tabs the pager holds, in their order; each shows its section's screen. */
        data class ViewModel(val tabs: List<Tab>)
    }

    fun tabTitles(): List<String>
}

internal class HotelInformationTabsModuleImpl(
    uiContext: UIContext,
    private val resourcesProvider: ResourcesProvider,
) : ReactiveStatefulPresenter<HotelInformationTabsModule.View, HotelInformationTabsModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), HotelInformationTabsModule {

    /**
     * Titles match the tabs by position because both lists come from values().
     */
    override fun tabTitles(): List<String> =
        HotelInformationTabsModule.Tab.values().map { resourcesProvider.getResources().getString(it.titleRes) }

    override fun onViewAttached(attachedView: HotelInformationTabsModule.View) {
    }

    override fun renderContent(attachedView: HotelInformationTabsModule.View, content: HotelInformationTabsModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        // Always every tab. Nothing is loaded here; each section's fragment loads its own data.
        updateState(HotelInformationTabsModule.View.ViewModel(HotelInformationTabsModule.Tab.values().toList()))
    }
}
