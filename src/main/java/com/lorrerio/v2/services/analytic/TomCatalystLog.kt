/*
 * Turns app actions into analytics event objects and hands each one to TomCatalystService.track.
 * Every public method wraps the building of one event in a lambda passed as observe. Each lambda
 * calls buildBaseEventData, so every event carries a shared header: the user UUID, the current
 * market code and region, the OS release, the app version, the signed-in user id, the session id,
 * the access API environment and the flavor variant. Because the header is built inside the
 * lambda, its values are read whenever track runs that lambda. Only
 * logHotDealsScrollingStartedOnce passes sendImmediately; the other methods use track's default.
 */
package com.lorrerio.v2.services.analytic

import android.os.Build

import com.lorrerio.core.flights.deals.dayoffers.form.capabilities.DayOffersSearchCriteriaForm
import com.lorrerio.core.flights.deals.dayoffers.offerslist.capabilities.DayOffer
import com.lorrerio.core.flights.deals.shared.capabilities.Route
import com.lorrerio.core.flights.transaction.query.TransactionDetailsProjection
import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.v2.App
import com.lorrerio.v2.services.analytic.capabilities.CardReaderStatusEvent
import com.lorrerio.v2.services.analytic.experiments.ExperimentVersion
import com.lorrerio.v2.services.analytic.flights.FlightsOfferPreparedData
import com.lorrerio.v2.services.analytic.flights.SearchFormConfirmedData
import com.lorrerio.v2.services.analytic.flights.SelectedTripData
import com.lorrerio.v2.services.installreferrer.ReferrerTransferUriData
import com.lorrerio.v2.services.tomCatalyst.TomCatalystEventDataFactory
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService
import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.AboutUs
import com.lorrerio.v2.services.tomCatalyst.model.event.AppInstallReferrerEvent
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.CarsEnter
import com.lorrerio.v2.services.tomCatalyst.model.event.Contact
import com.lorrerio.v2.services.tomCatalyst.model.event.Enter
import com.lorrerio.v2.services.tomCatalyst.model.event.Resume
import com.lorrerio.v2.services.tomCatalyst.model.event.SearchFormCardReaderEvent
import com.lorrerio.v2.services.tomCatalyst.model.event.consent.ConsentsAccepted
import com.lorrerio.v2.services.tomCatalyst.model.event.consent.ConsentsDeclined
import com.lorrerio.v2.services.tomCatalyst.model.event.consent.ConsentsDisplayed
import com.lorrerio.v2.services.tomCatalyst.model.event.deals.DealsClick
import com.lorrerio.v2.services.tomCatalyst.model.event.deals.DealsEnter
import com.lorrerio.v2.services.tomCatalyst.model.event.deals.HotDealsScrollingStartedOnce
import com.lorrerio.v2.services.tomCatalyst.model.event.deals.HotDealsShowMoreSelected
import com.lorrerio.v2.services.tomCatalyst.model.event.deals.IfsCalEnter
import com.lorrerio.v2.services.tomCatalyst.model.event.feedback.FeedbackScreen
import com.lorrerio.v2.services.tomCatalyst.model.event.feedback.FeedbackSendClick
import com.lorrerio.v2.services.tomCatalyst.model.event.flight.FlightNotAvailable
import com.lorrerio.v2.services.tomCatalyst.model.event.flight.PricingFailure
import com.lorrerio.v2.services.tomCatalyst.model.event.flight.Search
import com.lorrerio.v2.services.tomCatalyst.model.event.flight.SearchNotFound
import com.lorrerio.v2.services.tomCatalyst.model.event.notification.Notification
import com.lorrerio.v2.services.tomCatalyst.model.event.notification.NotificationCloseClick
import com.lorrerio.v2.services.tomCatalyst.model.event.notification.NotificationUpdateClick
import com.lorrerio.v2.services.tomCatalyst.model.event.notification.PushNotificationClick
import com.lorrerio.v2.services.tomCatalyst.model.event.notification.PushPermissionAccepted
import com.lorrerio.v2.services.tomCatalyst.model.event.notification.PushPermissionDeclined
import com.lorrerio.v2.services.tomCatalyst.model.event.qsf.QsfClick
import com.lorrerio.v2.services.tomCatalyst.model.event.qsf.QsfEnter
import com.lorrerio.v2.services.tomCatalyst.model.event.rate.RateMe
import com.lorrerio.v2.services.tomCatalyst.model.event.rate.RateNoThankYou
import com.lorrerio.v2.services.tomCatalyst.model.type.FeedbackType

/**
 * Three collaborators are injected, while market, user-access and push-origin data are pulled from
 * the App singleton. The class is open, but logIfsCalEnter is the only open method, so it is the
 * only one a subclass can override.
 */
open class TomCatalystLog(
    private val tomCatalystService: TomCatalystService,
    private val tomCatalystSessionService: TomCatalystSessionService,
    private val flavorVariantProvider: FlavorVariantProvider
) {
    /**
     * Collects the shared header fresh on every call, so each event reflects the market, user and
     * session current at that moment. App.getInstance() services and App.getAppUser() must be
     * ready before any observe lambda runs.
     */
    private fun buildBaseEventData(): BaseEventData {
        // Reads the currently selected market, so events built after a market switch carry the new
        // code and region.
        val marketConfig = App.getInstance().services().markets().currentMarket().config
        val api = App.getInstance().services().userZone().accessApi()

        val uuid = App.getAppUser().UUID
        val marketCode = marketConfig.marketCode
        val marketRegion = marketConfig.region
        val osVersion = Build.VERSION.RELEASE
        // Taken from this string literal, so every event reports the same app version until the
        // literal is edited.
        val appVersion = "2.8.13"
        val accessSummary = api.authUser()
        // If authUser() returns null, the safe call yields null and orEmpty turns it into an empty
        // string. A null id() is handled the same way, so userId is never null.
        val userId = accessSummary?.id().orEmpty()
        // Read on every call, so events built in different sessions carry different session ids.
        val sessionId = tomCatalystSessionService.sessionId()
        val marketEnv = api.environment()

        // Named arguments keep the mapping independent of create's parameter order. eventEnv
        // receives the access API environment read above.
        return BaseEventData.create(
            uuid = uuid,
            marketCode = marketCode,
            marketRegion = marketRegion,
            osVersion = osVersion,
            appVersion = appVersion,
            userId = userId,
            sessionId = sessionId,
            eventEnv = marketEnv,
            flavorVariant = flavorVariantProvider.flavorVariant(),
        )
    }

    /**
     * The event is built by TomCatalystEventDataFactory, not by a constructor. The
     * transactionDetails argument is passed as selectedDeal. logTripSelection takes the same input
     * type but calls a different factory method.
     */
    fun logTripDetails(
        transactionDetails: SelectedTripData
    ): Unit = tomCatalystService.track(
        observe = {
            TomCatalystEventDataFactory.createTripDetailsEvent(
                baseEventData = buildBaseEventData(),
                selectedDeal = transactionDetails
            )
        }
    )

    /**
     * logSearchNotFound takes the same SearchFormConfirmedData, but this method wraps it in a
     * QsfClick event instead.
     */
    fun logQsfClick(
        data: SearchFormConfirmedData
    ): Unit = tomCatalystService.track(
        observe = {
            QsfClick(
                data = data,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * Carries only the shared header, with no payload of its own.
     */
    fun logQsfEnter(): Unit = tomCatalystService.track(
        observe = {
            QsfEnter(
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * comesFromPushNf is read from App.isOpenedFromPush() when the lambda runs, not when this
     * method is called.
     */
    fun logEnter(
    ): Unit = tomCatalystService.track(
        observe = {
            Enter(
                baseEventData = buildBaseEventData(),
                comesFromPushNf = App.isOpenedFromPush(),
            )
        }
    )

    /**
     * Both the notification id and the fallback flag are forwarded unchanged.
     */
    fun logNotification(
        notificationId: Int,
        fallback: Boolean
    ): Unit = tomCatalystService.track(
        observe = {
            Notification(
                id = notificationId,
                fallback = fallback,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * The fallback flag is forwarded unchanged, just as in logNotification and
     * logNotificationUpdateClick.
     */
    fun logNotificationClose(
        fallback: Boolean
    ): Unit = tomCatalystService.track(
        observe = {
            NotificationCloseClick(
                fallback = fallback,
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logNotificationUpdateClick(
        fallback: Boolean
    ): Unit = tomCatalystService.track(
        observe = {
            NotificationUpdateClick(
                fallback = fallback,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * The prepared flight offer data is wrapped as it is, with no filtering or mapping here.
     */
    fun logSearch(
        data: FlightsOfferPreparedData
    ): Unit = tomCatalystService.track(
        observe = {
            Search(
                data = data,
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logSearchNotFound(
        data: SearchFormConfirmedData
    ): Unit = tomCatalystService.track(
        observe = {
            SearchNotFound(
                data = data,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * Takes the same TransactionDetailsProjection as logPricingFailure. The two methods differ
     * only in the event type they build.
     */
    fun logFlightNotAvailable(
        transactionDetails: TransactionDetailsProjection
    ): Unit = tomCatalystService.track(
        observe = {
            FlightNotAvailable(
                transactionDetails = transactionDetails,
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logPricingFailure(
        transactionDetails: TransactionDetailsProjection
    ): Unit = tomCatalystService.track(
        observe = {
            PricingFailure(
                transactionDetails = transactionDetails,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * Carries only the shared header. The trailing comma in the call has no effect on the result.
     */
    fun logDealsEnter(): Unit = tomCatalystService.track(
        observe = {
            DealsEnter(
                baseEventData = buildBaseEventData(),
            )
        }
    )

    /**
     * The short parameter names map onto the event's longer field names: departureCode to
     * departureAirportCode, destinationCode to destinationAirportCode, price to priceValue and
     * currencySymbol to priceCurrencyIsoCode. The nullable variant and version values are passed
     * through, null included.
     */
    fun logDealsClick(
        position: Int,
        departureCode: String,
        destinationCode: String,
        price: Double,
        currencySymbol: String,
        variant: ExperimentVersion?,
        version: String?
    ): Unit = tomCatalystService.track(
        observe = {
            DealsClick(
                position = position,
                departureAirportCode = departureCode,
                destinationAirportCode = destinationCode,
                priceValue = price,
                priceCurrencyIsoCode = currencySymbol,
                baseEventData = buildBaseEventData(),
                variant = variant,
                version = version
            )
        }
    )

    /**
     * IfsCalEnter is called with positional arguments, so this call depends on its constructor
     * order: source, then route, then the base data.
     */
    open fun logIfsCalEnter(
        source: String,
        route: Route
    ): Unit = tomCatalystService.track(
        observe = {
            IfsCalEnter(
                source,
                route,
                buildBaseEventData()
            )
        }
    )

    /**
     * About-us, rate-me, rate-no-thank-you and feedback-screen events all carry only the shared
     * header.
     */
    fun logAboutUs(
    ): Unit = tomCatalystService.track(
        observe = {
            AboutUs(
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logRateMe(): Unit = tomCatalystService.track(
        observe = {
            RateMe(
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logRateNoThankYou(): Unit = tomCatalystService.track(
        observe = {
            RateNoThankYou(
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logFeedbackScreen(): Unit = tomCatalystService.track(
        observe = {
            FeedbackScreen(
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * The chosen FeedbackType becomes the event's feedbackValue.
     */
    fun logFeedbackSend(value: FeedbackType): Unit = tomCatalystService.track(
        observe = {
            FeedbackSendClick(
                feedbackValue = value,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * Mirrors logTripDetails but calls createTripSelectionEvent, with the same selectedDeal
     * mapping.
     */
    fun logTripSelection(
        transactionDetails: SelectedTripData
    ): Unit = tomCatalystService.track(
        observe = {
            TomCatalystEventDataFactory.createTripSelectionEvent(
                baseEventData = buildBaseEventData(),
                selectedDeal = transactionDetails
            )
        }
    )

    /**
     * The search criteria and the whole offers list go to the factory together. An empty list is
     * passed on as it is.
     */
    fun logDayOffers(
        searchCriteria: DayOffersSearchCriteriaForm,
        offers: List<DayOffer>
    ): Unit = tomCatalystService.track(
        observe = {
            TomCatalystEventDataFactory.createDayOffersEvent(
                baseEventData = buildBaseEventData(),
                searchCriteria = searchCriteria,
                offers = offers
            )
        }
    )

    /**
     * This is the only call in the class that sets sendImmediately = true.
     */
    fun logHotDealsScrollingStartedOnce(): Unit = tomCatalystService.track(
        observe = {
            HotDealsScrollingStartedOnce(
                baseEventData = buildBaseEventData()
            )
        },
        sendImmediately = true,
    )

    /**
     * Unlike the sibling above, this call omits sendImmediately and so uses track's default.
     */
    fun logHotDealsShowMoreSelected(): Unit = tomCatalystService.track(
        observe = {
            HotDealsShowMoreSelected(
                baseEventData = buildBaseEventData()
            )
        },
    )

    /**
     * The three consent methods (displayed, accepted, declined) each build a header-only event.
     */
    fun logConsentsDisplayed(
    ): Unit = tomCatalystService.track(
        observe = {
            ConsentsDisplayed(
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logConsentsAccepted(
    ): Unit = tomCatalystService.track(
        observe = {
            ConsentsAccepted(
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logConsentsDeclined(
    ): Unit = tomCatalystService.track(
        observe = {
            ConsentsDeclined(
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * The notification id is nullable and is forwarded even when it is null.
     */
    fun logPushNotificationClick(
        pushNotificationId: String?
    ): Unit = tomCatalystService.track(
        observe = {
            PushNotificationClick(
                notificationId = pushNotificationId,
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * Maps each CardReaderStatusEvent case to its own EventCode on the same
     * SearchFormCardReaderEvent type. Started, Confirmed and Cancelled send only the code and the
     * header.
     */
    fun logCardReaderStatus(
        event: CardReaderStatusEvent
    ): Unit = tomCatalystService.track(
        observe = {
            when (event) {
                is CardReaderStatusEvent.Started -> {
                    SearchFormCardReaderEvent(
                        eventCode = EventCode.SEARCH_FORM_CARD_READER_START,
                        baseEventData = buildBaseEventData()
                    )
                }

                is CardReaderStatusEvent.Confirmed -> {
                    SearchFormCardReaderEvent(
                        eventCode = EventCode.SEARCH_FORM_CARD_READER_CONFIRM,
                        baseEventData = buildBaseEventData()
                    )
                }

                is CardReaderStatusEvent.Cancelled -> {
                    SearchFormCardReaderEvent(
                        eventCode = EventCode.SEARCH_FORM_CARD_READER_CANCEL,
                        baseEventData = buildBaseEventData()
                    )
                }

                is CardReaderStatusEvent.Error -> {
                    // Only the Error case adds cardData. The is-check smart-casts event, which is
                    // what lets errorData() be called here.
                    SearchFormCardReaderEvent(
                        eventCode = EventCode.SEARCH_FORM_CARD_READER_ERROR,
                        baseEventData = buildBaseEventData(),
                        cardData = event.errorData()
                    )
                }
            }
        }
    )

    /**
     * The accepted and declined push-permission methods each build a header-only event.
     */
    fun logPushPermissionAccepted(): Unit = tomCatalystService.track(
        observe = {
            PushPermissionAccepted(
                baseEventData = buildBaseEventData()
            )
        }
    )

    fun logPushPermissionDeclined(): Unit = tomCatalystService.track(
        observe = {
            PushPermissionDeclined(
                baseEventData = buildBaseEventData()
            )
        }
    )

    /**
     * The cars entry, resume and contact methods build header-only events.
     */
    fun logCarsEnter(): Unit = tomCatalystService.track(
        observe = {
            CarsEnter(
                baseEventData = buildBaseEventData(),
            )
        }
    )

    fun logResume(): Unit = tomCatalystService.track(
        observe = {
            Resume(
                baseEventData = buildBaseEventData(),
            )
        }
    )

    fun logContact(): Unit = tomCatalystService.track(
        observe = {
            Contact(baseEventData = buildBaseEventData())
        }
    )

    /**
     * Copies five fields from the referrer data into the event. Because the fields are read inside
     * the lambda, they take the values data holds when track runs it.
     */
    fun logAppInstallReferrer(data: ReferrerTransferUriData): Unit = tomCatalystService.track(
        observe = {
            AppInstallReferrerEvent(
                baseEventData = buildBaseEventData(),
                campaignName = data.campaignName,
                appReferralAndroid = data.appReferralAndroid,
                appReferralIos = data.appReferralIos,
                utmMedium = data.utmMedium,
                utmId = data.utmId
            )
        }
    )
}
