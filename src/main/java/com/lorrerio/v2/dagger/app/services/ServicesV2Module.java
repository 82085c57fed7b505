/*
 * Module that hands out a freshly constructed AppClockProvider as the ClockProvider on each call.
 */
package com.lorrerio.v2.dagger.app.services;

import com.lorrerio.v2.service.clock.AppClockProvider;
import com.lorrerio.v2.services.clock.ClockProvider;

public final class ServicesV2Module {
    public ClockProvider createClockProvider() {
        return new AppClockProvider();
    }
}
