/*
 * Loads a hotel's details and its room variants, then renders either an info view model or an
 * error into the bound view. bindView routes the view's UI events to onUiEvent and turns the
 * outgoing events of the gallery, rating and mini-map modules into navigation calls on the view.
 * It also attaches the four child modules to their slots in the binding. start creates a
 * main-dispatcher scope, runs the modules and loads; stop cancels the scope and detaches the
 * modules. A start with no prior bindView still loads, but nothing is rendered, because load
 * renders through the nullable view.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.R
import com.lorrerio.Result
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsResponse
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.HotelVariants
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi
import com.lorrerio.v2.presentation.hotels.details.imagesgallery.module.ImagesGalleryModule
import com.lorrerio.v2.presentation.hotels.details.infotabs.module.HotelInformationTabsModule
import com.lorrerio.v2.presentation.hotels.details.minimap.HotelDetailsMiniMapModule
import com.lorrerio.v2.presentation.hotels.details.ratings.HotelRatingModule
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreenContract.Screen.UIEvents
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreenContract.Screen.View.ViewModel
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hotel details: the header (name, stars, the lowest price of the stay), the notes and
 * amenities, and the gallery, ratings, map and information tabs modules. The gallery opens full
 * screen, the map opens the full map, the rating's "details" opens the ratings tab, and the button
 * opens the rooms.
 */
class HotelDetailsScreen(
    private val uiContext: UIContext,
    private val resourcesProvider: ResourcesProvider,
    private val hotelDetailsApi: HotelDetailsApi,
    private val imagesGalleryModule: ImagesGalleryModule,
    private val hotelInformationTabsModule: HotelInformationTabsModule,
    private val hotelRatingModule: HotelRatingModule,
    private val hotelDetailsMiniMapModule: HotelDetailsMiniMapModule,
    private val tripAdvisorRatingsApi: TripAdvisorRatingsApi,
    private val hotelVariantsApi: HotelVariantsApi,
) : Screen<HotelDetailsScreenView> {

    /**
     * Set by bindView and never cleared, so after stop a late render would still reach the same
     * view; the cancelled scope keeps that from happening.
     */
    private var view: HotelDetailsScreenView? = null
    /**
     * Non-null only between start and stop, so start can use it to tell whether the screen is
     * already running.
     */
    private var scope: CoroutineScope? = null
    /**
     * Read from the details API on every access rather than stored, so the navigation calls always
     * pass the API's current hotel id.
     */
    private val hotelId get() = hotelDetailsApi.hotelId

    override fun bindView(view: HotelDetailsScreenView) {
        this.view = view
        view.setUiEventsHandler(::onUiEvent)
        // A tapped image opens the full-screen gallery with the module's image list, no selected
        // labels, its title and the tapped index.
        imagesGalleryModule.setOutgoingEventsHandler { event ->
            when (event) {
                is ImagesGalleryModule.OutgoingEvents.ImageSelected -> view.openFullScreenGallery(
                    event.images, null, event.title, event.index
                )
            }
        }
        // The ratings tab is chosen by passing the ordinal of Tab.RATINGS as the tab position.
        hotelRatingModule.setOutgoingEventsHandler { event ->
            when (event) {
                is HotelRatingModule.OutgoingEvents.DetailsSelected ->
                    view.render(ViewModel.TabSelect(HotelInformationTabsModule.Tab.RATINGS.ordinal))
            }
        }
        hotelDetailsMiniMapModule.setOutgoingEventsHandler { event ->
            when (event) {
                is HotelDetailsMiniMapModule.OutgoingEvents.MapSelected -> view.openFullMap(hotelId)
            }
        }
        // The modules are attached only after their handlers are set, so events sent right after
        // attaching already have somewhere to go.
        imagesGalleryModule.attachView(view.binding.galleryView)
        hotelInformationTabsModule.attachView(view.binding.tabsHost)
        hotelRatingModule.attachView(view.binding.rating)
        hotelDetailsMiniMapModule.attachView(view.binding.miniMap)
    }

    override fun start() {
        // A second start while running returns at once, so the modules are not run twice and no
        // second scope or load is created.
        if (scope != null) return
        // SupervisorJob keeps one failed launch from cancelling the scope, so a later Retry can
        // still launch. The main dispatcher means render is called on the main thread.
        scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main)
        imagesGalleryModule.run()
        hotelInformationTabsModule.run()
        hotelRatingModule.run()
        hotelDetailsMiniMapModule.run()
        load()
    }

    override fun stop() {
        // Cancelling drops any load still in flight, so its result is never rendered after stop.
        // Nulling the scope lets the next start build a fresh one.
        scope?.cancel()
        scope = null
        imagesGalleryModule.detachView()
        hotelInformationTabsModule.detachView()
        hotelRatingModule.detachView()
        hotelDetailsMiniMapModule.detachView()
    }

    private fun onUiEvent(event: UIEvents) {
        when (event) {
            is UIEvents.ShowVariants -> view?.openVariants(hotelId)
            is UIEvents.Retry -> {
                // Retry reruns the modules and the load in the current scope. If the screen has
                // already stopped, the scope is null and load launches nothing.
                imagesGalleryModule.run()
                hotelInformationTabsModule.run()
                hotelRatingModule.run()
                hotelDetailsMiniMapModule.run()
                load()
            }
        }
    }

    private fun load() {
        // When no scope exists, nothing is launched and nothing is rendered.
        scope?.launch {
            // The details and the variants are fetched one after the other on the IO dispatcher,
            // not in parallel.
            val details = withContext(uiContext.dispatchers().io) { hotelDetailsApi.getHotelDetails() }
            // The price needs the stay of an order; without one the details show no price.
            val variants = withContext(uiContext.dispatchers().io) { hotelVariantsApi.getVariants(hotelId) }
            // Only a failed details result leads to the error screen. A failed variants result
            // becomes null, so the info is still shown, just without a price or a
            // free-cancellation note.
            val viewModel = when (details) {
                is Result.Success -> createInfo(details.value, (variants as? Result.Success)?.value)
                is Result.Error -> {
                    // The failure is reported to the crash logger before the error view model is
                    // built.
                    uiContext.crashLogger().logException(details.error)
                    createError()
                }
            }
            // The view is read again after the suspensions, so a null view at this point simply
            // skips the render.
            view?.render(viewModel)
        }
    }

    /**
     * Builds the info view model; every optional section is null or empty when its source data is
     * missing.
     */
    private fun createInfo(details: HotelDetailsResponse, variants: HotelVariants?): ViewModel.Info {
        val resources = resourcesProvider.getResources()
        // Options from every variant group are flattened into one list; null variants give an
        // empty list.
        val options = variants?.groupedVariants.orEmpty().flatMap { it.options }
        // The lowest price wins. For example, options priced 120 and 95 give the 95 option's
        // formatted price, and no options give a null price.
        val cheapest = options.minByOrNull { it.price }
        // Each check-in or check-out time that is present becomes one line. For example,
        // checkInFrom "14:00" with no checkOutTo gives a single check-in line.
        val checkIn = listOfNotNull(
            details.checkInFrom?.let { resources.getString(R.string.hotel_details_check_in_from, it) },
            details.checkOutTo?.let { resources.getString(R.string.hotel_details_check_out_to, it) },
        )
        return ViewModel.Info(
            tabs = hotelInformationTabsModule.tabTitles(),
            hotel = ViewModel.Info.Hotel(details.name, details.category),
            price = cheapest?.formattedPrice,
            infoNote = checkIn.takeIf { it.isNotEmpty() }?.let {
                // The lines are joined by newlines under the check-in label; when both times are
                // null, infoNote stays null.
                ViewModel.Info.Info(it.joinToString("\n"), resources.getString(R.string.hotel_details_check_in_label))
            },
            greenNote = options.firstOrNull { it.hasFreeCancellation }?.let {
                // A single fixed note with no label, shown when at least one option has free
                // cancellation.
                ViewModel.Info.Info(resources.getString(R.string.hotel_details_free_cancellation), null)
            },
            amenities = details.amenities.takeIf { it.isNotEmpty() }?.let {
                // All amenities go into one group named after the hotel; an empty amenities list
                // gives an empty amenities section.
                listOf(
                    ViewModel.Info.Grouped(
                        ViewModel.Info.Grouped.Header(resources.getString(R.string.hotel_details_amenities), null),
                        listOf(ViewModel.Info.Grouped.GroupInfo(details.name, it))
                    )
                )
            }.orEmpty(),
            nearby = details.nearby.takeIf { it.isNotEmpty() }?.let { groups ->
                ViewModel.Info.Grouped(
                    ViewModel.Info.Grouped.Header(resources.getString(R.string.hotel_details_nearby), null),
                    groups.map { group ->
                        ViewModel.Info.Grouped.GroupInfo(group.name, group.places.map {
                            // Each nearby place is formatted from its name and distance. When
                            // there are no nearby groups, the nearby section is null.
                            resources.getString(R.string.hotel_details_nearby_place, it.name, it.distanceKm)
                        })
                    }
                )
            },
        )
    }

    /**
     * Fixed error strings with no animation; the retry button's tap comes back to the screen as
     * UIEvents.Retry.
     */
    private fun createError(): ViewModel.Error {
        val resources = resourcesProvider.getResources()
        return ViewModel.Error(
            title = resources.getString(R.string.hotel_details_error_title),
            description = resources.getString(R.string.hotel_details_error_description),
            buttonLabel = resources.getString(R.string.hotel_details_retry),
            animation = null,
        )
    }
}
