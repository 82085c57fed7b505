package com.lorrerio.v2.infrastructure.clients

import java.util.Locale

/**
 * The partner data of the market in use. It starts with no partner and the device locale; the
 * market configuration calls [update] when a market is chosen, and every later request carries the
 * new values.
 */
class CurrentPartnerData(
    @Volatile private var partner: String = "",
    @Volatile private var partnerLocale: Locale = Locale.getDefault(),
) : PartnerDataProvider {

    /**
     * Empty until update is called.
     */
    override fun getPartnerId(): String = partner

    override fun getLocale(): Locale = partnerLocale

    /**
     * Each field is volatile on its own; the two are not updated as one step.
     */
    fun update(partnerId: String, locale: Locale) {
        partner = partnerId
        partnerLocale = locale
    }
}
