package com.lorrerio.v2.type

/** The booking to attach to the signed-in account: its reference (the booking number). */
data class ImportMyBookingInput(
  val idReference: String,
)
