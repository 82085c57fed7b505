/*
 * Declares the contract for a flight-filters screen module. The owner sets a listener and calls
 * show(). A ViewModelFactory turns an OfferProjection into a Filters model, and the View draws it
 * through render. User input comes back as View.Event values through callbacks stored inside that
 * model. The module reports only four kinds of OutgoingEvent to its owner.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.module

import com.lorrerio.core.flights.offer.domain.capabilities.filtering.v2.criteria.AirplaneChangesType
import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.components.ViewAction
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

/**
 * UIModule is parameterized with this interface's own View, so the bound view must implement
 * render(ViewModel).
 */
interface FlightFiltersModule : UIModule<FlightFiltersModule.View> {
    /**
     * Outgoing events reach the owner only through this function type, and the interface offers no
     * way to register a second listener.
     */
    fun setEventListener(listener: (OutgoingEvent) -> Unit)
    fun show()

    /**
     * Three of these events carry the offer id, so the owner can open the airline or airport
     * selection for that offer. Closing carries no data.
     */
    sealed class OutgoingEvent {
        data class AirlinesRequestedEvent(val offerId: String) : OutgoingEvent()
        data class DirectAirportsFilterRequestedEvent(val offerId: String) : OutgoingEvent()
        data class InterchangeAirportsFilterRequestedEvent(val offerId: String) : OutgoingEvent()
        object CloseRequestedEvent : OutgoingEvent()
    }

    interface View {
        fun render(viewModel: ViewModel)

        /**
         * Object subtypes mean a plain tap. Class subtypes carry the new value, for example
         * NearbyAirportsFilterStatusChanged(enabled = false).
         */
        sealed class Event {
            object AirlinesSelected : Event()
            object DirectAirportsSelected : Event()
            object InterchangeAirportsSelected : Event()
            object SeeFlightsSelected : Event()
            object CloseActionSelected : Event()
            object ClearFiltersActionSelected : Event()
            class NearbyAirportsFilterStatusChanged(val enabled: Boolean) : Event()
            // A single event type serves all three stop rows, because it names the stop category
            // together with its new selection flag.
            class StopFilterStatusChanged(
                val airplaneChangesType: AirplaneChangesType,
                val isSelected: Boolean
            ) : Event()
            class TripDurationSelected(val duration: Duration) : Event()
            // Changing hours and applying them are separate events. FlightHoursChanged reports a
            // range for one direction, while FlightHoursFilterApplied carries no value.
            class FlightHoursChanged(val selectedHours: ViewModel.SelectedHours) : Event()
            object FlightHoursFilterApplied : Event()
        }

        /**
         * Of the classes declared here, only Filters implements ViewModel; the others are its
         * parts.
         */
        interface ViewModel {
            class FlightDuration(
                val title: String,
                val minDuration: Duration,
                val maxDuration: Duration,
                val selectedDuration: Duration,
                val onFlightDurationSelected: (Event.TripDurationSelected) -> Unit,
                val visible: Boolean
            )
            class Airlines(
                val title: String,
                val selected: String,
                val onAirlinesSelected:  (Event.AirlinesSelected) -> Unit
            )
            /**
             * Used for both direct and interchange airports. onSelected takes a general Event, so
             * each instance can emit its own selection event.
             */
            class Airports(
                val title: String,
                val description: String,
                val visible: Boolean = true,
                val onSelected: (Event) -> Unit
            )
            /**
             * totalOffers is a raw count, while offerCount, priceStartingFrom and minTripPrice
             * arrive as ready-to-show text.
             */
            class Summary(
                val title: String,
                val totalOffers: Int,
                val offerCount: String,
                val priceStartingFrom: String,
                val noOffer: String,
                val clearFiltersAction: ViewAction,
                val visible: Boolean,
                val closeFiltersAction: () -> Unit,
                val minTripPrice: String
            )

            class NearbyAirports(
                val description: String,
                val checked: Boolean,
                val expanded: Boolean,
                val hideNearbyAirportsAction: (Boolean) -> Unit
            )

            /**
             * offerCount and selectedOfferCount are separate integers, and state picks one of
             * ACTIVE, SELECTED or DISABLED for the row.
             */
            class Stop(
                val airplaneChangesType: AirplaneChangesType,
                val offerCount: Int,
                val text: String,
                val selectedOfferCount: Int,
                val state: StopState,
                val stopClickAction: (Event.StopFilterStatusChanged) -> Unit
            )

            class Stops(
                val title: String,
                val direct: Stop,
                val oneStop: Stop,
                val twoAndMoreStops: Stop
            )

            enum class FlightDirection {
                ARRIVAL,
                DEPARTURE
            }

            /**
             * Payload of FlightHoursChanged. direction says whether the range belongs to arrivals
             * or departures.
             */
            class SelectedHours(
                val direction: FlightDirection,
                val minSelectedTime: LocalTime,
                val maxSelectedTime: LocalTime
            )

            /**
             * activeDirection is private and defaults to DEPARTURE, so callers that omit it get
             * the departure side.
             */
            class HoursView(
                val arrivals: ArrivalHours,
                val departures: DepartureHours,
                private val activeDirection: FlightDirection = FlightDirection.DEPARTURE
            )

            /**
             * minTime and maxTime give the full slider range, and minSelectedTime and
             * maxSelectedTime give the chosen window. onSelect receives the window as (min, max).
             */
            open class Hours(
                private val direction: FlightDirection,
                val minSelectedTime: LocalTime,
                val maxSelectedTime: LocalTime,
                val minTime: LocalTime,
                val maxTime: LocalTime,
                val onSelect: (LocalTime, LocalTime) -> Unit,
                val onApply: () -> Unit
            )

            // Subclasses take the range first and the selection second; Hours expects the reverse.
            class ArrivalHours(
                direction: FlightDirection,
                minTime: LocalTime,
                maxTime: LocalTime,
                minSelectedTime: LocalTime,
                maxSelectedTime: LocalTime,
                onSelect: (LocalTime, LocalTime) -> Unit,
                onApply: () -> Unit
            ) : Hours(direction, minSelectedTime, maxSelectedTime, minTime, maxTime, onSelect, onApply)

            /**
             * Uses the same argument layout as ArrivalHours. The direction argument is passed on
             * as given, so the class itself does not fix it to DEPARTURE.
             */
            class DepartureHours(
                direction: FlightDirection,
                minTime: LocalTime,
                maxTime: LocalTime,
                minSelectedTime: LocalTime,
                maxSelectedTime: LocalTime,
                onSelect: (LocalTime, LocalTime) -> Unit,
                onApply: () -> Unit
            ) : Hours(direction, minSelectedTime, maxSelectedTime, minTime, maxTime, onSelect, onApply)

            /**
             * The button's enabled flag and its action are separate fields, so a view should check
             * seeFlightsEnabled before wiring seeFlightsButtonAction.
             */
            class Filters(
                val summary: Summary,
                val nearbyAirports: NearbyAirports,
                val stops: Stops,
                val flightDuration: FlightDuration,
                val airlines: Airlines,
                val directAirports: Airports,
                val interchangeAirports: Airports,
                val hours: HoursView,
                val seeFlightsButtonTitle: String,
                val seeFlightsEnabled: Boolean,
                val seeFlightsButtonAction: () -> Unit
            ) : ViewModel

            enum class StopState {
                ACTIVE,
                SELECTED,
                DISABLED
            }
        }
    }

    /**
     * createFilters returns the full Filters model, and onEvent is the sink the factory can
     * capture in the model's callbacks.
     */
    interface ViewModelFactory {
        fun createFilters(
            offer: OfferProjection,
            onEvent: (View.Event) -> Unit
        ): View.ViewModel.Filters
    }
}
