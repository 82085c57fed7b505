package com.lorrerio.insurance.order.domain.capabilites

import com.lorrerio.insurance.shared.capabilities.InsuranceFormId
import com.lorrerio.insurance.shared.capabilities.InsuranceProduct

/** An order of a bought form: its page ([url]) where the purchase is made. */
class InsuranceOrder(
    private val id: String,
    private val url: String,
    private val product: InsuranceProduct,
    private val formId: InsuranceFormId,
) {
    /**
     * A random UUID given by InsuranceOrderAPI, and the key getOrder looks the order up by.
     */
    fun id(): String = id

    fun url(): String = url

    fun product(): InsuranceProduct = product

    fun formId(): InsuranceFormId = formId
}
