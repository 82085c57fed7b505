package com.lorrerio.v2.type

/**
 * The account's contact data as the user edits it: the e-mail address and the phone (the country
 * it is registered in, its dialling code and the number); a phone left out is sent as nulls.
 */
data class ContactDataInput(
  val email: String,
  val phoneCountryCode: String?,
  val phoneRegionCode: String?,
  val phoneNumber: String?,
)
