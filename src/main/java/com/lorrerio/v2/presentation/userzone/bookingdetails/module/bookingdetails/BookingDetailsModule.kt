/*
 * Describes everything the booking details view can be told to show. render gets one ViewModel at
 * a time: the shared Loading object, an Error with its texts and a retry callback, or
 * BookingDetails with the header and an ordered list of sections. ViewModel, Section and their
 * nested kinds are sealed, so a Kotlin `when` over them must cover each kind, and adding a kind
 * makes every renderer that switches on them handle it. User actions travel inside the model as
 * lambdas, so the view calls back without knowing who built the model.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails

/**
 * A booking's details: its header (title, category, status) and the sections the booking has
 * (information rows, flights, luggage, seats, hotel, bank transfer, actions).
 */
interface BookingDetailsModule {
    interface View {
        /**
         * The screen calls this first with Loading, then with BookingDetails or Error once the
         * request ends; a retry from Error starts the same sequence again.
         */
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            object Loading : ViewModel()

            // The view invokes retry; the screen passes its own load here, which renders Loading
            // again before a new request.
            class Error(val title: String, val description: String, val retryLabel: String, val retry: () -> Unit) : ViewModel()

            class BookingDetails(
                val title: String,
                val categoryName: String,
                val categoryColor: Int,
                val statusName: String,
                val statusColor: Int,
                val sections: List<Section>,
                val onClose: () -> Unit,
            ) : ViewModel() {

                sealed class Section {
                    class ActionSection(val title: String, val action: () -> Unit) : Section()

                    class InformationSection(val title: String, val rows: List<Row>) : Section() {
                        sealed class Row {
                            /**
                             * isTopPadded asks for extra space above the row; the factory sets it
                             * on room names and on the insured sub-header to set them apart from
                             * the rows before.
                             */
                            class Regular(val text: String, val isTopPadded: Boolean = false) : Row()
                            class SubHeader(val text: String, val isTopPadded: Boolean = false) : Row()
                            class Summary(val label: String, val description: String, val isBold: Boolean = false) : Row()
                            class Link(val text: String, val onClick: () -> Unit) : Row()
                            class Tip(val text: String) : Row()
                            class Promoted(val text: String) : Row()
                        }
                    }

                    sealed class FlightSpecificSection : Section() {
                        /**
                         * Holds the flights of every trip in one list; the factory titles each
                         * flight outbound or return by the position of its trip.
                         */
                        class FlightDetailsSection(val header: String, val flights: List<Flight>) : FlightSpecificSection() {
                            class Flight(
                                val title: String,
                                val airlineLogoUrl: String,
                                val departureAirportCode: String,
                                val arrivalAirportCode: String,
                                val departureDate: String,
                                val duration: String,
                                val isTimeHidden: Boolean,
                                val departureTime: String,
                                val arrivalTime: String,
                                val transfers: String,
                                val onDetailsClick: () -> Unit,
                            )
                        }

                        /**
                         * Nested per passenger, then per flight, with one finished text per piece
                         * of luggage.
                         */
                        class LuggageSection(val title: String, val passengers: List<Passenger>) : FlightSpecificSection() {
                            class Passenger(val fullName: String, val flights: List<Flight>)
                            class Flight(val departure: String, val arrival: String, val luggage: List<String>)
                        }

                        class SeatsSection(val title: String, val flights: List<Flight>) : FlightSpecificSection() {
                            class Flight(
                                val departureStationName: String,
                                val departureStationCode: String,
                                val arrivalStationName: String,
                                val arrivalStationCode: String,
                                val seats: List<Seat>,
                            )

                            class Seat(val passengerName: String, val seatId: String)
                        }
                    }

                    sealed class HotelSpecificSection : Section() {
                        /**
                         * address and rating may be null; the factory fills rating from the
                         * hotel's category.
                         */
                        class HotelNameSection(val header: String, val hotelName: String, val address: String?, val rating: Int?) : HotelSpecificSection()
                    }

                    /**
                     * warning and confirmation are optional; the transfer view shows the
                     * confirmation block only when confirmation and confirmationEmail are both
                     * non-null.
                     */
                    class TransferSection(
                        val header: String,
                        val warning: String?,
                        val confirmation: String?,
                        val confirmationEmail: String?,
                        val fields: List<Field>,
                    ) : Section() {
                        sealed class Field {
                            class Header(val text: String) : Field()
                            class RegularField(val name: String, val value: String) : Field()
                        }
                    }
                }
            }
        }
    }
}
