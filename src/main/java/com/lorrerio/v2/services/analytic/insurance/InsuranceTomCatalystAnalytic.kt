/*
 * Builds the insurance purchase event for the shared analytics service, turning each optional
 * money amount into text next to the stored base fields.
 */
package com.lorrerio.v2.services.analytic.insurance

import com.lorrerio.infrastructure.GenericRepository
import com.lorrerio.shared.capabilities.Money
import com.lorrerio.v2.services.analytic.general.AreaTomCatalystAnalytic
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService
import com.lorrerio.v2.services.tomCatalyst.model.event.InsurancePurchase

/** Sends the insurance events to the app's own analytics backend. */
open class InsuranceTomCatalystAnalytic(
    tomCatalystService: TomCatalystService,
    repository: GenericRepository<BaseAnalyticData>,
    sessionService: TomCatalystSessionService,
) : AreaTomCatalystAnalytic(tomCatalystService, repository, sessionService) {

    /**
     * Each null Money stays null in the event and is not turned into text; period and zone pass
     * through unchanged. The event is built only inside observe.
     */
    open fun logInsurancePurchase(
        person: Money?,
        expense: Money?,
        period: String,
        zone: String,
        orderPrice: Money?,
    ): Unit = tomCatalystService.track(
        observe = {
            InsurancePurchase(
                baseEventData = buildBaseEventData(),
                person = person?.asText(),
                expense = expense?.asText(),
                period = period,
                zone = zone,
                orderPrice = orderPrice?.asText(),
            )
        }
    )
}

/**
 * Joins amount and currency with one space: if amount prints as 120 and currency as EUR, the text
 * is "120 EUR".
 */
internal fun Money.asText(): String = "$amount $currency"
