/*
 * Declares the contract for the airport filter screen in the flight offers list. A
 * ViewModelFactory builds a Filter view model from an OfferProjection and a View.Event listener.
 * The View renders that Filter. The module reports to its caller only through OutgoingEvent, via
 * the listener set with setOutgoingEventListener. Airports are listed as Element values of three
 * kinds: All, ElementsGroup and SingleElement.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

import com.lorrerio.core.flights.offer.query.offer.OfferProjection
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.utils.filter.element.ByPhraseFilterable
import com.lorrerio.v2.utils.filter.element.ByPhraseFilterableElement
import com.lorrerio.v2.utils.filter.element.ByPhraseFilterableGroup

interface FlightAirportsFilterModule : UIModule<FlightAirportsFilterModule.View> {
    /**
     * The only event defined so far is CloseRequestedEvent.
     */
    fun setOutgoingEventListener(listener: (OutgoingEvent) -> Unit)

    fun close()


    /**
     * Being sealed, a when over OutgoingEvent can be exhaustive without an else branch.
     */
    sealed class OutgoingEvent {
        object CloseRequestedEvent : OutgoingEvent()
    }

    interface View {
        fun render(filter: ViewModel.Filter)

        /**
         * Selection events carry the element instance itself, so a handler can read its value or
         * toggle its isSelected without looking it up.
         */
        sealed class Event {
            object CloseActionSelected : Event()
            object SaveActionSelected : Event()

            class AirportSelected(val element: ViewModel.Element.SingleElement) : Event()
            class AirportGroupSelected(val group: ViewModel.Element.ElementsGroup) : Event()
            class AllAirportsSelected(val element: ViewModel.Element.All) : Event()
        }

        interface ViewModel {

            class Header(
                val title: String,
                val closeFiltersAction: () -> Unit
            )

            /**
             * All fields except count are strings, so the view displays them as given and does no
             * formatting of its own.
             */
            class Summary(
                val count: Int,
                val offerCount: String,
                val priceStartingFrom: String,
                val noOffer: String,
                val minTripPrice: String
            )

            class Confirm(
                val title: String,
                val isEnabled: Boolean,
                val action: () -> Unit
            )

            /**
             * Filter is the only class here that implements the ViewModel interface. airports is
             * one flat list that mixes All, group and single elements, and each element carries
             * its own depth.
             */
            class Filter(
                val header: Header,
                val summary: Summary,
                val airports: List<Element>,
                val confirm: Confirm
            ) : ViewModel

            /**
             * isSelected is the only mutable field, so a selection can be toggled on an element in
             * place while value, name, isEnabled and depth stay fixed for its lifetime.
             */
            sealed class Element(
                val value: String,
                val name: String,
                var isSelected: Boolean,
                val isEnabled: Boolean,
                val depth: Int
            ) : ByPhraseFilterable {

                /**
                 * Each checkAction receives the element of its own subtype, matching the typed
                 * selection events above.
                 */
                class All(
                    val title: String,
                    val checkAction: (All) -> Unit,
                    value: String,
                    name: String,
                    selected: Boolean,
                    enabled: Boolean,
                    depth: Int
                ) : Element(
                    value, name, selected, enabled, depth
                )

                /**
                 * parameters holds the group's SingleElement children through
                 * ByPhraseFilterableGroup. The group is matched on a single filterablePhrase,
                 * while each child supplies a list of phrases.
                 */
                class ElementsGroup(
                    value: String,
                    name: String,
                    val checkAction: (ElementsGroup) -> Unit,
                    override val parameters: List<SingleElement>,
                    selected: Boolean,
                    enabled: Boolean,
                    depth: Int,
                    val subtitle: String,
                    override val filterablePhrase: String
                ) : Element(
                    value, name, selected, enabled, depth
                ), ByPhraseFilterableGroup<SingleElement> {

                    /**
                     * Both groupValue and getElementValue simply return the inherited value.
                     */
                    val groupValue: String get() = value
                }

                class SingleElement(
                    value: String,
                    name: String,
                    val checkAction: (SingleElement) -> Unit,
                    selected: Boolean,
                    enabled: Boolean,
                    depth: Int,
                    val code: String?,
                    val subtitle: String?,
                    override val filterablePhrases: List<String>
                ) : Element(
                    value, name, selected, enabled, depth
                ), ByPhraseFilterableElement {

                    fun getElementValue(): String = value
                }
            }
        }
    }

    interface ViewModelFactory {
        /**
         * The whole Filter is built in one call. View has no listener setter, so its events reach
         * the listener passed here.
         */
        fun create(offerProjection: OfferProjection, listener: (View.Event) -> Unit)
            : View.ViewModel.Filter
    }
}
