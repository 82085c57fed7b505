package com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities

import com.lorrerio.v2.flightsV2.offer.capabilities.Flight
import com.lorrerio.v2.flightsV2.offer.capabilities.Trip

/** The filters chosen for an offer: whether a trip, and each of its flights, passes them. */
interface OfferFilters : (Trip) -> Boolean, (Trip, Flight) -> Boolean
