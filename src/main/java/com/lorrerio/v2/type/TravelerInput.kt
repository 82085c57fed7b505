package com.lorrerio.v2.type

/** A co-traveller as the user saves it: the person and, optionally, an ID card and a passport. */
data class TravelerInput(
  val firstName: String,
  val lastName: String,
  val gender: Gender,
  val birthDate: String?,
  val nationality: String?,
  val idCard: TravelerDocumentInput?,
  val passport: TravelerDocumentInput?,
)

/** One travel document of a co-traveller; dates as yyyy-MM-dd, countries as their codes. */
data class TravelerDocumentInput(
  val documentNumber: String,
  val documentIssueDate: String?,
  val documentExpirationDate: String?,
  val documentCountryOfResidence: String?,
  val documentCountryOfIssue: String?,
)
