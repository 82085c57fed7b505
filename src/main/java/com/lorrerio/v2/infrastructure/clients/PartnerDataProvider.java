package com.lorrerio.v2.infrastructure.clients;

import java.util.Locale;

/**
 * The partner (the market's sales channel) and the locale that the backend calls are made for.
 */
public interface PartnerDataProvider {
    /**
     * Sent with requests as the partner. CurrentPartnerData returns empty before a market is
     * chosen.
     */
    String getPartnerId();

    Locale getLocale();
}
