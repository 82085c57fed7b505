package com.lorrerio.v2.services.installreferrer

/** The campaign fields of the link the app was installed from (absent ones are null). */
data class ReferrerTransferUriData(
    val campaignName: String? = null,
    val appReferralAndroid: String? = null,
    val appReferralIos: String? = null,
    val utmMedium: String? = null,
    val utmId: String? = null,
)
