package com.lorrerio.v2.presentation.info.terms;

import com.lorrerio.service.network.NetworkStateApi;

/**
 * Sets the fields TermsActivity declares itself; the base fields go through
 * BaseActivity_MembersInjector.
 */
public final class TermsActivity_MembersInjector {
    /**
     * Holds only static methods and is never instantiated.
     */
    private TermsActivity_MembersInjector() {
    }

    /**
     * Assigns the field directly, so networkStateService must stay visible to this package.
     */
    public static void injectNetworkStateService(TermsActivity instance, NetworkStateApi networkStateService) {
        instance.networkStateService = networkStateService;
    }
}
