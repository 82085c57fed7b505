package com.lorrerio.v2.presentation.flights.offers.module.offers

import com.lorrerio.core.flights.form.api.SharedVariant
import com.lorrerio.core.flights.form.query.SimplifiedFormProjection
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.core.flights.offer.query.offer.SuggestedActivityProjection
import com.lorrerio.core.flights.shared.AirportRole
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.DateCriteria
import com.lorrerio.v2.flightsV2.flexoffer.capabilities.FlexOffer
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.components.ViewAction
import com.lorrerio.v2.presentation.shared.error.ErrorView
import org.threeten.bp.LocalDateTime

/**
 * Screen module for a list of flight offers: the view it drives is OffersListModule.View, and the
 * nested types define what the view shows (ViewModel), what it reports (View.UiEvent) and what the
 * module sends outward (OutgoingEvents).
 */
interface OffersListModule : UIModule<OffersListModule.View> {

    /**
     * The listener has a nullable function type, so callers may pass null; OutgoingEvents reach
     * the outside through whatever listener is set here.
     */
    fun setOutgoingEventListener(listener: ((OutgoingEvents) -> Unit)?)

    interface View {
        // The parameter is the sealed ViewModel, so an implementation can use an exhaustive when
        // over Error, ListOfTrips, Progress and NoOffer, and adding a subclass forces every such
        // when to handle it.
        fun render(viewModel: ViewModel)

        fun clear()

        /** Shows the flex prices of the nearby dates ([offer] null: none); picking a date calls [onDatePicked]. */
        fun renderFlex(offer: FlexOffer.Available?, onDatePicked: (DateCriteria) -> Unit)

        /** What the no-results "check nearby dates" does. */
        fun setFlexCheckAction(action: () -> Unit)

        // Events the view raises; ViewModelFactory.createListOfTrips and createError both take an
        // onUiEvent callback of this type, so view models built there carry lambdas that feed
        // these events back.
        sealed class UiEvent {
            class OpenAirportSelected(
                val formId: String,
                val index: Int,
                val origin: AirportRole
            ) : UiEvent()

            // Argument order is offerId then tripId, the same as
            // OffersActions.offerSelectedAction; both are String, so a swapped call still
            // compiles.
            class OfferSelected(val offerId: String, val tripId: String): UiEvent()

            // A singleton with no payload, so every retry request is the same instance.
            object RetryOfferLoadSelected: UiEvent()

            class OfferPriceDetailsSelected(val offerId: String, val tripId: String): UiEvent()

            class OpenBookingConditionsSelected(val tripId: String): UiEvent()

            // Field order tripId, flightIndex, flightId matches
            // OffersActions.flightSelectedAction; the Int and String here have the same types as
            // one entry of OrderOfferSelectedEvent.selectedFlights.
            class FlightSelected(
                val tripId: String,
                val flightIndex: Int,
                val flightId: String
            ) : UiEvent()

            class FlightDetailsSelected(
                val offerGroupId: String,
                val flightDesignator: String
            ): UiEvent()

            class ApplySuggestionSelected(val suggestion: SuggestedActivityProjection) : UiEvent()

            class OpenFiltersSelected(val offerId: String) : UiEvent()

            object OpenMultilineDescriptionSelected: UiEvent()

            object OpenShieldDescriptionSelected: UiEvent()

            // This is the only data class among the UiEvents, so two instances with the same
            // offerId are equal; the other classes compare by identity.
            data class TravelRequirementsSelected(val offerId: String): UiEvent()
        }
    }

    /**
     * Only four classes extend ViewModel directly: Error, ListOfTrips, Progress and NoOffer. The
     * other nested classes are parts of a ListOfTrips and do not extend ViewModel.
     */
    sealed class ViewModel {
        class Error(val content: ErrorView.ViewModel.Error) : ViewModel()

        /**
         * A plain class, not a data class, because it holds lambdas (openFilterAction,
         * OffersActions); two ListOfTrips with the same content are still unequal. sharedInfo and
         * travelRequirements are nullable, so either section may be absent.
         */
        class ListOfTrips(
            val offerId: String,
            val trips: List<Trip>,
            val adultCount: Int,
            val childCount: Int,
            val infantCount: Int,
            val isFlexible: Boolean,
            val isHighlighted: Boolean,
            val offersActions: OffersActions,
            val openFilterAction: () -> Unit,
            val additionalInformation: List<String>,
            val sharedInfo: SharedInfo?,
            val travelRequirements: TravelRequirements?,
            val adConfig: AdConfig,
        ) : ViewModel()

        /**
         * Being a data class, two Progress states with the same searchCriteriaId and isFlexEnabled
         * compare equal.
         */
        data class Progress(
            val searchCriteriaId: String,
            val isFlexEnabled: Boolean
        ): ViewModel()

        /**
         * A sealed branch of ViewModel with two outcomes: a list of suggested activities or a
         * Default text with a message.
         */
        sealed class NoOffer: ViewModel() {
            open class SuggestedActivities(
                val activities: List<SuggestedActivity>
            ): NoOffer()

            open class Default(
                val text: String,
                val message: String
            ): NoOffer()

            sealed class SuggestedActivity {
                open class FlexibleFlightSuggestion(
                    val labelText: String,
                    val checkFlexibleFlightsText: String
                ): SuggestedActivity()

                /**
                 * The departure and return sides each carry their own index, texts and action
                 * lambda, so the two sides can be changed on their own.
                 */
                open class AirportChangeSuggestion(
                    val departureIndex: Int,
                    val departureHeader: String,
                    val suggestedDepartureTitle: String,
                    val suggestedDepartureSubtitle: String,
                    val returnIndex: Int,
                    val returnHeader: String,
                    val suggestedReturnTitle: String,
                    val suggestedReturnSubtitle: String,
                    val changeDepartureAirportAction: () -> Unit,
                    val changeReturnAirportAction: () -> Unit
                ): SuggestedActivity()

                open class ExpandToMultiportSuggestion(
                    val suggestedDepartureTitle: String,
                    val suggestedDepartureSubtitle: String,
                    val suggestedReturnTitle: String,
                    val suggestedReturnSubtitle: String,
                    val action: () -> Unit,
                ): SuggestedActivity()

                open class Other(
                    val text: String,
                    val message: String
                ): SuggestedActivity()

                /**
                 * The protected constructor allows instances only through a subclass. The private
                 * setters allow only code inside Filters to assign the three properties, which
                 * start as null; a subclass can read them but not set them.
                 */
                open class Filters protected constructor(): SuggestedActivity() {
                    var title: String? = null
                        private set

                    var primaryAction: ViewAction? = null
                        private set
                    var secondaryAction: ViewAction? = null
                        private set

                }
            }
        }

        /**
         * Its isRefundable flag is separate from the optional contact and reference fields below.
         */
        open class PurchaseInfo(
            val reference: String?,
            val invoiceUrl: String?,
            val email: String?,
            val phone: String?,
            val isRefundable: Boolean
        ) {
            /**
             * True when any of the four fields is non-null, even if it is blank. For example,
             * reference = "" with the rest null gives true. isRefundable does not count.
             */
            fun hasAnyDetail(): Boolean {
                return reference != null ||
                    invoiceUrl != null||
                    email != null ||
                    phone != null
            }
        }

        /**
         * price is private and has no getter here, so outside code cannot read it; the price the
         * view reads is in CostsSummary. dateOfReturn is nullable, alongside the isRoundTrip flag.
         */
        open class TripSummary(
            val dateOfDeparture: String,
            val dateOfReturn: String?,
            val periodOfStayInDays: String,
            private val price: CharSequence,
            val isRoundTrip: Boolean
        )

        open class DebugInfo(
            val providerInfo: String,
        )

        open class AirlineInfo(
            val code: String,
            val logoUrl: String,
        )

        open class AirportInfo(
            val airportCode: String,
            val isPrimary: Boolean,
        )

        /**
         * name and notes are private, so code outside this class can read only the airline,
         * airport, date and changes fields.
         */
        open class FlightSummary(
            private val name: String,
            val airlineInfo: AirlineInfo,
            val departureAirportInfo: AirportInfo,
            val arrivalAirportInfo: AirportInfo,
            val dateOfFlight: String,
            val changesInfo: String,
            private val notes: List<String>,
        )

        /**
         * A flight on a trip with its alternative variants; expanded records whether those
         * variants are shown open.
         */
        open class Flight(
            val position: Int,
            val summary: FlightSummary,
            val variants: List<FlightVariant>,
            val expanded: Boolean
        )

        /**
         * selected is the only var among these parts, so a variant's selection can be changed on
         * the same object. charter defaults to false, so callers may leave it out.
         */
        open class FlightVariant(
            val flightNumber: String,
            val index: Int,
            val timeOfDeparture: String,
            val timeOfArrival: String,
            val duration: String,
            val direct: Boolean,
            var selected: Boolean,
            val facilities: List<FlightFacility>,
            val attribute: FlightAttribute?,
            val charter: Boolean = false,
        )

        open class FlightFacility(
            val code: Int,
            val available: Boolean,
            val position: Int,
        )

        /**
         * value and order are private, so only type is readable from outside this class.
         */
        open class FlightAttribute(
            val type: Int,
            private val value: String,
            private val order: Int
        )

        /**
         * Each trip carries its own lambdas for booking conditions, multiline info and shield
         * info. Their presence flags (hasMultilineInfo, hasShieldInfo, isShieldVisible) are
         * separate from the texts, and multilineInfoText may be null.
         */
        open class Trip(
            val id: String,
            val offerId: String,
            val tripSummary: TripSummary,
            val costsSummary: CostsSummary,
            val bookingConditionsLinkText: String,
            val bookingConditionsLinkAction: () -> Unit,
            val flights: List<Flight>,
            val isRoundTrip: Boolean,
            val purchaseInfo: PurchaseInfo,
            val debugInfo: DebugInfo,
            val isSelectable: Boolean,
            val multilineInfoText: String?,
            val hasMultilineInfo: Boolean,
            val multilineInfoAction: () -> Unit,
            val hasShieldInfo: Boolean,
            val shieldInfoAction: () -> Unit,
            val shieldInfoText: String,
            val isBaggageIncluded: Boolean,
            val isShieldVisible: Boolean,
        )

        /**
         * A data class, so equals, hashCode and toString cover every constructor property, private
         * ones included; only title can be read from outside. Each category list is nullable,
         * separately from being empty.
         */
        data class TravelRequirements(
            val title: String,
            private val countryCode: String,
            private val countryName: String?,
            private val borderStatus: List<TravelRequirementData>?,
            private val restrictions: List<TravelRequirementData>?,
            private val quarantinePolicy: List<TravelRequirementData>?,
            private val healthRestrictions: List<TravelRequirementData>?,
            private val personalProtectiveEquipment: List<TravelRequirementData>?,
        ) {
            // Equality is structural all the way down, including the nested Link lists and
            // lastUpdatedDate.
            data class TravelRequirementData(
                private val title: String,
                private val description: String?,
                private val links: List<Link>?,
                private val includedCountries: List<String>?,
                private val excludedCountries: List<String>?,
                private val lastUpdatedDate: LocalDateTime?,
            ) {
                data class Link(
                    private val label: String?,
                    private val href: String,
                )
            }
        }

        class SharedInfo(
            val message: String,
        )

        open class CostsSummary(
            val price: CharSequence,
            val details: String
        )

        /**
         * The parameter names in these function types only document intent; calls pass arguments
         * by position. offerSelectedAction and priceDetailsSelectedAction take two Strings, so
         * swapping offerId and tripId is not caught by the compiler.
         */
        class OffersActions(
            val offerSelectedAction: (offerId: String, tripId: String) -> Unit,
            val priceDetailsSelectedAction: (offerId: String, tripId: String) -> Unit,
            val flightSelectedAction: (tripId: String, index: Int, flightId: String) -> Unit,
            val flightDetailsSelectedAction: (offerGroupId: String, flightDesignator: String) -> Unit,
            val travelRequirementsSelectedAction: (offerId: String) -> Unit
        )
    }

    sealed class OutgoingEvents {
        object OpenMultilineDescriptionEvent: OutgoingEvents()

        object OpenShieldDescriptionEvent: OutgoingEvents()

        class TravelRequirementsSelected(val offerId: String): OutgoingEvents()

        /**
         * Wraps a Status, which is either loading, partly completed, or failed.
         */
        class OfferChangeEvent(val status: Status) : OutgoingEvents()

        sealed class Status {
            object Loading : Status()
            /**
             * Progress is given as a count of steps, for example completedSteps = 2 and totalSteps
             * = 5. Nothing here checks that completedSteps is no greater than totalSteps, or that
             * totalSteps is non-zero.
             */
            class Completed(
                val completedSteps: Int,
                val totalSteps: Int
            ) : Status()
            object Error : Status()
        }

        /**
         * The order here is tripId then offerId, the reverse of UiEvent.OfferSelected, and both
         * are String. selectedFlights adds the per-flight choices made on the trip.
         */
        class OrderOfferSelectedEvent(
            val tripId: String,
            val offerId: String,
            val selectedFlights: Map<Int, String>
        ) : OutgoingEvents()

        class OpenPriceDetailsEvent(
            val offerId: String,
            val tripId: String
        ) : OutgoingEvents()

        /**
         * Carries a url, whereas UiEvent.OpenBookingConditionsSelected carries only a tripId.
         */
        class OpenBookingConditionsEvent(val url: String): OutgoingEvents()

        class OpenFiltersEvent(val offerId: String): OutgoingEvents()

        /**
         * offerGroupId is private, so listeners can read only flightDesignator from this event.
         */
        class FlightDetailsSelectedEvent(
            private val offerGroupId: String,
            val flightDesignator: String
        ): OutgoingEvents()
    }

    interface ViewModelFactory {
        /**
         * The only builder that returns a specific subtype; the other two return the base
         * ViewModel.
         */
        fun createProgress(
            searchCriteriaId: String,
            isFlexEnabled: Boolean
        ) : ViewModel.Progress

        /**
         * The return type is the base ViewModel, so callers cannot assume a ListOfTrips and must
         * handle any subclass, such as NoOffer or Error.
         */
        fun createListOfTrips(
            offer: OfferProjection,
            form: SimplifiedFormProjection,
            onUiEvent: (View.UiEvent) -> Unit,
            sharedVariant: SharedVariant,
            adConfig: AdConfig,
        ) : ViewModel

        /**
         * Receives the same onUiEvent callback as createListOfTrips, so the error state can also
         * send UiEvents back.
         */
        fun createError(throwable: Throwable, onUiEvent: (View.UiEvent) -> Unit): ViewModel
    }
}
