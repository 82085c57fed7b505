package com.lorrerio.v2.presentation.hotels.details.infotabs.module

import com.lorrerio.R
import com.lorrerio.Result
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * The hotel's information in tabs under the header: about the property, amenities, check-in
 * policies, important information and the guest ratings.
 */
interface HotelInformationTabsModule : UIModule<HotelInformationTabsModule.View> {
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

        /** One page per [Tab], in its order: the lines the page shows. */
        data class ViewModel(val pages: List<Page>) {
            data class Page(val tab: Tab, val lines: List<String>)
        }
    }

    fun tabTitles(): List<String>
}

internal class HotelInformationTabsModuleImpl(
    uiContext: UIContext,
    private val resourcesProvider: ResourcesProvider,
    private val hotelDetailsApi: HotelDetailsApi,
    private val tripAdvisorRatingsApi: TripAdvisorRatingsApi,
) : ReactiveStatefulPresenter<HotelInformationTabsModule.View, HotelInformationTabsModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), HotelInformationTabsModule {

    override fun tabTitles(): List<String> =
        HotelInformationTabsModule.Tab.values().map { resourcesProvider.getResources().getString(it.titleRes) }

    override fun onViewAttached(attachedView: HotelInformationTabsModule.View) {
    }

    override fun renderContent(attachedView: HotelInformationTabsModule.View, content: HotelInformationTabsModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        execute({ hotelDetailsApi.getHotelDetails() to tripAdvisorRatingsApi.getRatings() }) { (detailsResult, ratingsResult) ->
            val details = when (detailsResult) {
                is Result.Success -> detailsResult.value
                is Result.Error -> return@execute logError(detailsResult.error)
            }
            val resources = resourcesProvider.getResources()
            val ratings = (ratingsResult as? Result.Success)?.value
            val page = HotelInformationTabsModule.View.ViewModel::Page
            updateState(
                HotelInformationTabsModule.View.ViewModel(
                    listOf(
                        page(HotelInformationTabsModule.Tab.ABOUT, listOfNotNull(details.description, details.address)),
                        page(HotelInformationTabsModule.Tab.AMENITIES, details.amenities),
                        page(
                            HotelInformationTabsModule.Tab.POLICIES, listOfNotNull(
                                details.checkInFrom?.let { resources.getString(R.string.hotel_details_check_in_from, it) },
                                details.checkOutTo?.let { resources.getString(R.string.hotel_details_check_out_to, it) },
                            )
                        ),
                        page(HotelInformationTabsModule.Tab.IMPORTANT_INFORMATION, details.importantInformation),
                        page(
                            HotelInformationTabsModule.Tab.RATINGS, ratings?.let { r ->
                                listOf(resources.getString(R.string.hotel_details_rating_format, r.rating, r.reviewsCount)) +
                                    r.categories.map { "${it.name}: ${it.rating}" }
                            }.orEmpty()
                        ),
                    )
                )
            )
        }
    }
}
