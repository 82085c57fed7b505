package com.lorrerio.insurance.shared.capabilities

import com.lorrerio.shared.capabilities.Money
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The id of a kept insurance form of one product. */
interface InsuranceFormId {
    /**
     * The key the form is kept under in InsuranceForms.
     */
    fun value(): String
}

/** The insured period of a confirmed form, as "start/end" (ISO dates). */
class InsurancePeriod(private val value: String) {
    fun value(): String = value
}

/** Where a confirmed form insures: the destination country's code. */
class InsuranceZone(private val value: String) {
    fun value(): String = value
}

/** A form as the user confirmed it on buying: its period, zone and price. */
open class ConfirmedInsuranceForm(
    private val period: InsurancePeriod,
    private val zone: InsuranceZone,
    private val orderPrice: Money?,
) {
    fun period(): InsurancePeriod = period

    fun zone(): InsuranceZone = zone

    fun orderPrice(): Money? = orderPrice
}

/** The forms of one product, kept by id when they are bought, with their confirmation. */
class InsuranceForms<ID : InsuranceFormId, CONFIRMED : ConfirmedInsuranceForm>(private val newId: (String) -> ID) {

    /**
     * confirmed is nullable, though keep always stores a non-null one.
     */
    class Form<CONFIRMED>(private val confirmed: CONFIRMED?) {
        fun confirmed(): CONFIRMED? = confirmed
    }

    /**
     * Keyed by the id's value() and held only in memory for the process.
     */
    private val forms = ConcurrentHashMap<String, Form<CONFIRMED>>()

    /**
     * Null for an id that keep did not hand out in this process.
     */
    fun getForm(id: String): Form<CONFIRMED>? = forms[id]

    /** Keeps the confirmed form under a new id. */
    fun keep(confirmed: CONFIRMED): ID = newId(UUID.randomUUID().toString()).also { forms[it.value()] = Form(confirmed) }
}
