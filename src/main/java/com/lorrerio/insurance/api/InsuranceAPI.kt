package com.lorrerio.insurance.api

import com.lorrerio.insurance.cancellationform.domain.capabilities.TripCancellationFormConfirmed
import com.lorrerio.insurance.cancellationform.domain.capabilities.TripCancellationFormId
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient
import com.lorrerio.insurance.order.domain.capabilites.InsuranceOrder
import com.lorrerio.insurance.shared.capabilities.InsuranceFormId
import com.lorrerio.insurance.shared.capabilities.InsuranceForms
import com.lorrerio.insurance.shared.capabilities.InsuranceProduct
import com.lorrerio.insurance.travelform.domain.capabilities.TravelFormConfirmed
import com.lorrerio.insurance.travelform.domain.capabilities.TravelFormId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The insurance domain services that screens reach through the application services: the forms
 * kept on buying (one kind per product) and their orders.
 */
class InsuranceAPI(client: InsuranceInfrastructureClient) {
    private val orderApi = InsuranceOrderAPI(client)
    /**
     * Each store is built with its product's id constructor, so keep hands back a TravelFormId or
     * TripCancellationFormId.
     */
    private val travelFormApi = InsuranceForms<TravelFormId, TravelFormConfirmed>(::TravelFormId)
    private val tripCancellationFormApi = InsuranceForms<TripCancellationFormId, TripCancellationFormConfirmed>(::TripCancellationFormId)

    /**
     * Always the same instance, so orders made through it stay findable by getOrder.
     */
    fun orderApi(): InsuranceOrderAPI = orderApi

    fun travelFormApi(): InsuranceForms<TravelFormId, TravelFormConfirmed> = travelFormApi

    fun tripCancellationFormApi(): InsuranceForms<TripCancellationFormId, TripCancellationFormConfirmed> = tripCancellationFormApi
}

/** The orders made in this process, each with its order page. */
class InsuranceOrderAPI(private val client: InsuranceInfrastructureClient) {
    /**
     * Held in memory only, keyed by a random UUID. The order page URL is built before the order is
     * kept, so if building it throws, nothing is stored.
     */
    private val orders = ConcurrentHashMap<String, InsuranceOrder>()

    /** Orders the form [formId] of [product], whose order page is filled from the form's [fields]. */
    fun createOrder(product: InsuranceProduct, formId: InsuranceFormId, fields: Map<String, String>): InsuranceOrder =
        InsuranceOrder(UUID.randomUUID().toString(), client.getOrderUrl(product.name, fields), product, formId)
            .also { orders[it.id()] = it }

    /**
     * Null for an id not made by createOrder in this process.
     */
    fun getOrder(id: String): InsuranceOrder? = orders[id]
}
