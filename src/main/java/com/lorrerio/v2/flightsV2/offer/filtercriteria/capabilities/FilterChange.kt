package com.lorrerio.v2.flightsV2.offer.filtercriteria.capabilities

/** A change of one filter of an offer. */
interface FilterChange
