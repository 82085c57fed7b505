package com.lorrerio.insurance.shared.capabilities

/** The insurances the app sells: travel insurance and trip-cancellation insurance. */
enum class InsuranceProduct { TRAVEL, CANCELLATION }
