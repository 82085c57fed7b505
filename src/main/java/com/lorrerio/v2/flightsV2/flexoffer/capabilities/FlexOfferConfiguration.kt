package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** The remote configuration of flex offers: whether they are shown at all. */
data class FlexOfferConfiguration(val isEnabled: Boolean)
