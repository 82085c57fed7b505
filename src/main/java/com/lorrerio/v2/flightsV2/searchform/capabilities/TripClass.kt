package com.lorrerio.v2.flightsV2.searchform.capabilities

/** The cabin class searched. */
enum class TripClass { Economy, PremiumEconomy, Business, First }
