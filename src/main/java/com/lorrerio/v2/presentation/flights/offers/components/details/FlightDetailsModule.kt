package com.lorrerio.v2.presentation.flights.offers.components.details

import androidx.annotation.DrawableRes

/**
 * Flight details of an offer: the parts of each flight (departure, segments, stopovers, arrival)
 * as the details views show them.
 */
interface FlightDetailsModule {

    interface View {
        /**
         * Each call gets the whole details of one flight, and the view rebuilds from them.
         */
        fun render(viewModel: ViewModel.Details)

        interface ViewModel {

            /** The parts of one flight, in travel order, the airports it changes at, and what closing the details does. */
            class Details(
                val parts: List<SegmentDetail>,
                val closeAction: () -> Unit,
                val transfers: List<String> = emptyList()
            )

            /** One amenity row of a segment; a facility is highlighted when it is included. */
            sealed class FlightAmenity(val title: String, @DrawableRes val iconRes: Int) {
                /**
                 * isActive tells whether the facility is included. An Attribute has no such state.
                 */
                class Facility(title: String, iconRes: Int, val isActive: Boolean) : FlightAmenity(title, iconRes)
                class Attribute(title: String, iconRes: Int) : FlightAmenity(title, iconRes)
            }

            enum class PlaneType {
                TURBOPROP,
                JET
            }

            /** How a segment is travelled; a plane carries its model and, with a model, its type. */
            sealed class TransportType {
                sealed class Air : TransportType() {
                    /**
                     * planeType is null when the type is not known.
                     */
                    class Plane(val model: String, val planeType: PlaneType?) : Air()
                }
                sealed class Ground : TransportType() {
                    /**
                     * Bus and Train are single objects, so they carry no data.
                     */
                    object Bus : Ground()
                    object Train : Ground()
                }
            }

            // partView in FlightDetailsView is a when expression over this sealed class. A new
            // subclass will not compile there until it gets a view.
            sealed class SegmentDetail {
                /** Where the flight starts or ends: date, hour (hidden for ground transport), city, airport. */
                class Endpoint(
                    val isDeparture: Boolean,
                    val date: String,
                    val time: String,
                    val hideTime: Boolean,
                    val city: String,
                    val airportNameWithCode: String
                ) : SegmentDetail()

                sealed class Segment : SegmentDetail() {
                    /**
                     * duration is shown together with isChartered, and amenities become one row
                     * each.
                     */
                    class Leg(
                        val airlineName: String,
                        val airlineLogoUrl: String,
                        val flightNumber: String,
                        val flightClass: String,
                        val duration: String,
                        val isChartered: Boolean,
                        val transportType: TransportType,
                        val amenities: List<FlightAmenity>
                    ) : Segment()
                    class StopOver(val city: String, val airport: String) : Segment()
                }
            }
        }
    }
}
