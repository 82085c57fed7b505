package com.lorrerio.v2.flightsV2.flexoffer.capabilities

/** The currency flex prices are given in, by its ISO code. */
data class Currency(val code: String)
