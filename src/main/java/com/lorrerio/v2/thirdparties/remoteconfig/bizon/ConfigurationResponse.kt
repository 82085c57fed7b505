/*
 * Describes the shape of a remote configuration payload as nested immutable data classes that Gson
 * fills from JSON. Each property's @SerializedName string, not its Kotlin name, decides which JSON
 * key it reads, so a property can be renamed freely but changing the string changes the key. The
 * nesting of the classes follows the nesting of the JSON objects. There is no behaviour here:
 * callers read the parsed values directly.
 */
package com.lorrerio.v2.thirdparties.remoteconfig.bizon

import com.google.gson.annotations.SerializedName

/**
 * Root of the payload. Only portfolio and disabledMarkets are nullable at this level, so those are
 * the ones callers must null-check before use.
 */
data class ConfigurationResponse(
    @SerializedName("locale")
    val locale: String,

    @SerializedName("callCenter")
    val callCenter: CallCenter,

    @SerializedName("nativeApp")
    val nativeApp: NativeApp,

    @SerializedName("eskyShield")
    val eskyShield: EskyShield,

    @SerializedName("insurance")
    val insurance: Insurance,

    @SerializedName("portfolio")
    val portfolio: Portfolio?,

    @SerializedName("transactionProcess")
    val transactionProcess: TransactionProcess,

    @SerializedName("dynamicPackaging")
    val dynamicPackaging: DynamicPackaging,

    @SerializedName("hotels")
    val hotels: Hotels,

    @SerializedName("disabledMarkets")
    val disabledMarkets: List<DisabledMarket>?
) {
    /** A market switched off for now: the message shown to its users and the path of its contact page. */
    data class DisabledMarket(
        @SerializedName("marketCode")
        val marketCode: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("contactPage")
        val contactPage: String
    )

    /**
     * The two phone numbers and the time are kept as raw strings, and no format is checked or
     * parsed here.
     */
    data class CallCenter(
        @SerializedName("number")
        val number: String,

        @SerializedName("personsWithDisabilitiesNumber")
        val personsWithDisabilitiesNumber: String,

        @SerializedName("time")
        val time: String,

        @SerializedName("announcement")
        val announcement: Announcement
    ) {
        /**
         * The message travels with its show flag, but nothing here ties them together, so a
         * message is present whether or not show is true.
         */
        data class Announcement(
            @SerializedName("message")
            val message: String,

            @SerializedName("show")
            val show: Boolean
        )
    }

    /**
     * Groups app-wide switches with nested objects for rating prompts, update notices, flight
     * search and analytics.
     */
    data class NativeApp(
        @SerializedName("cardIOEnabled")
        val cardIOEnabled: Boolean,

        @SerializedName("isMyTripsEnabled")
        val isMyTripsEnabled: Boolean,

        @SerializedName("isAppsFlyerEnabled")
        val isAppsFlyerEnabled: Boolean,

        @SerializedName("rateUs")
        val rateUs: RateUs,

        @SerializedName("updateInfo")
        val updateInfo: UpdateInfo,

        @SerializedName("flightSearch")
        val flightSearch: FlightSearch,

        @SerializedName("externalAdvertising")
        val externalAdvertising: Boolean,

        @SerializedName("analytics")
        val analytics: Analytics
    ) {

        /**
         * The consent flag is a single Boolean wrapped in its own object to match the JSON
         * nesting.
         */
        data class Analytics(
            @SerializedName("askForConsent")
            val askForConsent : Boolean
        )
        /**
         * isOpenDatesEnabled is the only nullable field here, so it has three states (true, false,
         * null) where the other two flags have two.
         */
        data class FlightSearch(
            @SerializedName("shouldPresentTransactionFee")
            val shouldPresentTransactionFee: Boolean,

            @SerializedName("isNewFSREnabled")
            val isNewFSREnabled: Boolean,

            @SerializedName("isOpenDatesEnabled")
            val isOpenDatesEnabled: Boolean?,
        )

        /**
         * remindAfterOpen is a plain Int, and no range or sign is enforced on it here.
         */
        data class RateUs(
            @SerializedName("enabled")
            val enabled: Boolean,

            @SerializedName("remindAfterOpen")
            val remindAfterOpen: Int
        )

        /**
         * Holds two version notices side by side.
         */
        data class UpdateInfo(
            @SerializedName("critical")
            val critical: Critical,

            @SerializedName("newest")
            val newest: Newest
        ) {
            /**
             * Critical and Newest have identical fields but are distinct types, so one can't be
             * passed where the other is expected.
             */
            data class Critical(
                @SerializedName("appVersion")
                val appVersion: String,

                @SerializedName("msgHeader")
                val msgHeader: String,

                @SerializedName("msgContent")
                val msgContent: String
            )

            data class Newest(
                @SerializedName("appVersion")
                val appVersion: String,

                @SerializedName("msgHeader")
                val msgHeader: String,

                @SerializedName("msgContent")
                val msgContent: String
            )
        }
    }

    /**
     * Two independent Boolean switches, and neither depends on the other.
     */
    data class EskyShield(
        @SerializedName("enableForMultiline")
        val enableForMultiline: Boolean,

        @SerializedName("enableForMultiTicket")
        val enableForMultiTicket: Boolean
    )

    /**
     * Three independent Boolean switches.
     */
    data class Insurance(
        @SerializedName("isInsuranceProductVisible")
        val isInsuranceProductVisible: Boolean,

        @SerializedName("travelInsuranceEnabled")
        val travelInsuranceEnabled: Boolean,

        @SerializedName("cancellationInsuranceEnabled")
        val cancellationInsuranceEnabled: Boolean
    )

    /**
     * The whole portfolio object may be absent, and then the parent's portfolio is null.
     */
    data class Portfolio(
        @SerializedName("isPortfolioProductVisible")
        val isPortfolioProductVisible: Boolean
    )

    /**
     * Flight settings sit one level deeper, under "flights".
     */
    data class TransactionProcess(
        @SerializedName("flights")
        val flights: Flights
    ) {
        /**
         * searching is required while pricing is nullable, so pricing may be null when searching
         * is present.
         */
        data class Flights(
            @SerializedName("searching")
            val searching: Searching,
            @SerializedName("pricing")
            val pricing: Pricing?
        ) {
            /**
             * The property travelRestrictions reads the key
             * "travelRestrictionsAndHealthInformation", so code and JSON use different names for
             * it. The two markFlexOffer thresholds are separate from Flex.attractivePriceThreshold
             * and are read from different keys.
             */
            data class Searching(
                @SerializedName("travelRestrictionsAndHealthInformation")
                val travelRestrictions : TravelRestrictionsAndHealthInformation,

                @SerializedName("markFlexOfferAsAttractivePriceThreshold")
                val markFlexOfferAsAttractivePriceThreshold : Int,

                @SerializedName("markFlexOfferAsAttractivePriceMinimalPriceDiff")
                val markFlexOfferAsAttractivePriceMinimalPriceDiff : Int,

                @SerializedName("flex")
                val flex: Flex

                ) {

                data class TravelRestrictionsAndHealthInformation(
                    @SerializedName("enabled")
                    val enabled : Boolean,

                    @SerializedName("showForDaysAhead")
                    val showForDaysAhead : Int
                )

                /**
                 * Several display switches plus its own attractivePriceThreshold, which is
                 * unrelated to the thresholds on Searching.
                 */
                data class Flex(
                    @SerializedName("nearbyAirports")
                    val nearbyAirports : Boolean,

                    @SerializedName("show")
                    val show : Boolean,

                    @SerializedName("expandOnStartup")
                    val expandOnStartup : Boolean,

                    @SerializedName("showOnNotFound")
                    val showOnNotFound : Boolean,

                    @SerializedName("attractivePriceThreshold")
                    val attractivePriceThreshold : Int
                )

            }


            /**
             * redirectEnabled defaults to null, so both an absent key and an explicit null give
             * null. This type is separate from Hotels.Pricing, so references need the qualified
             * name.
             */
            data class Pricing(
                @SerializedName("redirectEnabled")
                val redirectEnabled: Boolean? = null,
            )
        }
    }

    /**
     * Only the autocomplete switch is carried for dynamic packaging.
     */
    data class DynamicPackaging(
        @SerializedName("autocomplete")
        val autocomplete: Autocomplete
    ) {
        data class Autocomplete(
            @SerializedName("googlePlaceEnabled")
            val googlePlaceEnabled: Boolean
        )
    }

    data class Hotels(
        @SerializedName("pricing")
        val pricing: Pricing
    ) {
        /**
         * Unlike the flights Pricing, redirectEnabled here is a non-null Boolean with no default.
         */
        data class Pricing(
            @SerializedName("redirectEnabled")
            val redirectEnabled: Boolean
        )
    }
}
