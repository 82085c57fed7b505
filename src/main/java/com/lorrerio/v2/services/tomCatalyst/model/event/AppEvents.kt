package com.lorrerio.v2.services.tomCatalyst.model.event

import com.lorrerio.v2.services.tomCatalyst.EventCode

// App-wide events: launches, info screens, cars, the install referrer, the card reader of the search form.

class AboutUs(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.ABOUT_US, baseEventData)

class Contact(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.CONTACT, baseEventData)

class CarsEnter(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.CARS_ENTER, baseEventData)

class Resume(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.RESUME, baseEventData)

/** The app was launched; [comesFromPushNf] when by tapping a push notification. */
class Enter(
    baseEventData: BaseEventData,
    val comesFromPushNf: Boolean,
) : BaseTomCatalystEvent(EventCode.ENTER, baseEventData) {
    /**
     * Always sent, true or false.
     */
    override fun fields(): Map<String, Any?> = mapOf("comesFromPushNf" to comesFromPushNf)
}

class AppInstallReferrerEvent(
    baseEventData: BaseEventData,
    val campaignName: String?,
    val appReferralAndroid: String?,
    val appReferralIos: String?,
    val utmMedium: String?,
    val utmId: String?,
) : BaseTomCatalystEvent(EventCode.APP_INSTALL_REFERRER, baseEventData) {
    /**
     * Every key is always sent; a missing referrer part goes out as null.
     */
    override fun fields(): Map<String, Any?> = linkedMapOf(
        "campaignName" to campaignName,
        "appReferralAndroid" to appReferralAndroid,
        "appReferralIos" to appReferralIos,
        "utmMedium" to utmMedium,
        "utmId" to utmId,
    )
}

/** A step of the card reader of the search form; [cardData] describes a failed read. */
class SearchFormCardReaderEvent(
    eventCode: EventCode,
    baseEventData: BaseEventData,
    val cardData: String? = null,
) : BaseTomCatalystEvent(eventCode, baseEventData) {
    /**
     * The code comes from the caller. On steps without a failed read cardData is null and still
     * sent.
     */
    override fun fields(): Map<String, Any?> = mapOf("cardData" to cardData)
}
