package com.lorrerio.v2.flightsV2.searchform.capabilities

/** The trip type the user switches the form to. */
enum class TripTypeChange { OneWay, RoundTrip, MultiCity }
