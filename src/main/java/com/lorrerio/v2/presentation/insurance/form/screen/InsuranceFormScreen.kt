package com.lorrerio.v2.presentation.insurance.form.screen

import android.app.Activity
import com.lorrerio.R
import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService
import com.lorrerio.insurance.shared.capabilities.InsurancePeriod
import com.lorrerio.insurance.shared.capabilities.InsuranceProduct
import com.lorrerio.insurance.shared.capabilities.InsuranceZone
import com.lorrerio.insurance.travelform.domain.capabilities.TravelFormConfirmed
import com.lorrerio.shared.capabilities.Money
import com.lorrerio.v2.presentation.insurance.form.countrypicker.InsuranceFormCountryPickerActivity
import com.lorrerio.v2.presentation.insurance.form.module.calendar.InsuranceCalendarModule.TravelInsuranceCalendarType
import com.lorrerio.v2.presentation.insurance.form.module.calendar.InsuranceCalendarModuleImpl
import com.lorrerio.v2.presentation.insurance.transaction.InsuranceTransactionActivity
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The travel insurance form: the destination from the country picker, the trip dates from the
 * insurance calendar (in the screen's calendar sheet) and the travellers' ages. Once the form is valid the price comes from the
 * pricing service; buying opens the order page of that offer in the insurance transaction.
 */
class InsuranceFormScreen(
    private val uiContext: UIContext,
    private val insuranceClient: InsuranceInfrastructureClient,
) : Screen<InsuranceFormScreenView> {

    private var view: InsuranceFormScreenView? = null
    private var scope: CoroutineScope? = null
    private var pricing: Job? = null

    private var country: InsuranceCountriesProvider.Country? = null
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var travellersAges: List<Int>? = null
    private var price: InsurancePricingService.Price? = null

    override fun bindView(view: InsuranceFormScreenView) {
        this.view = view
        val form = view.binding.insuranceFormModule
        view.binding.toolbarTitle.setText(R.string.insurance_form_title)
        form.destinationInput.setOnClickListener {
            val activity = view.context as Activity
            activity.startActivityForResult(InsuranceFormCountryPickerActivity.createIntent(activity), REQUEST_COUNTRY)
        }
        val calendar = InsuranceCalendarModuleImpl(view.binding.calendarBottomSheet, CalendarConfig(), LocalDate.now(), { forWhat, date ->
            when (forWhat) {
                TravelInsuranceCalendarType.TRIP_START_DATE -> startDate = date
                TravelInsuranceCalendarType.TRIP_END_DATE -> endDate = date
            }
            update(showErrors = true)
        }, { _, _, _ -> })
        form.tripStartDateInput.setOnClickListener { calendar.pickTravelInsuranceDate(TravelInsuranceCalendarType.TRIP_START_DATE, startDate) }
        form.tripEndDateInput.setOnClickListener { calendar.pickTravelInsuranceDate(TravelInsuranceCalendarType.TRIP_END_DATE, endDate ?: startDate) }
        form.setOnTravellersChanged { text ->
            travellersAges = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .map { it.toIntOrNull() ?: -1 }.takeIf { ages -> ages.isNotEmpty() && ages.all { it in 0..120 } }
            update(showErrors = false)
        }
        form.buyButton.setOnClickListener { buy() }
    }

    override fun start() {
        scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main)
    }

    override fun stop() {
        scope?.cancel()
        scope = null
    }

    /** The country the picker handed back. */
    fun onCountryPicked(code: String, name: String) {
        country = InsuranceCountriesProvider.Country(code, name)
        view?.binding?.insuranceFormModule?.destinationInput?.setContent(name)
        update(showErrors = false)
    }

    /** Why the form can't be priced or bought, or null when it is complete. */
    private fun invalidReason(): Int? {
        val start = startDate
        val end = endDate
        return when {
            country == null -> R.string.insurance_form_error_destination
            start == null || end == null -> R.string.insurance_form_error_dates
            end.isBefore(start) -> R.string.insurance_form_error_return_before_departure
            travellersAges == null -> R.string.insurance_form_error_travellers
            else -> null
        }
    }

    private fun update(showErrors: Boolean) {
        val form = view?.binding?.insuranceFormModule ?: return
        val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())
        startDate?.let { form.tripStartDateInput.setContent(it.format(formatter)) }
        endDate?.let { form.tripEndDateInput.setContent(it.format(formatter)) }
        pricing?.cancel()
        price = null
        form.showPrice(null)
        val reason = invalidReason()
        form.showMessage(if (reason != null && showErrors) form.context.getString(reason) else null)
        if (reason == null) {
            val request = InsurancePricingService.PricingRequest(
                InsuranceProduct.TRAVEL.name, country!!.code, startDate.toString(), endDate.toString(), travellersAges!!
            )
            pricing = scope?.launch {
                val calculated = insuranceClient.calculatePrice(request)
                price = calculated
                if (calculated == null) {
                    form.showMessage(form.context.getString(R.string.insurance_form_error_price))
                } else {
                    form.showPrice(String.format(Locale.getDefault(), "%.2f %s", calculated.amount, calculated.currency))
                }
            }
        }
    }

    private fun buy() {
        val form = view?.binding?.insuranceFormModule ?: return
        val reason = invalidReason()
        if (reason != null) {
            form.showMessage(form.context.getString(reason))
            return
        }
        val price = price ?: return
        val insurance = uiContext.applicationServices().insurance()
        val formId = insurance.travelFormApi().keep(
            TravelFormConfirmed(InsurancePeriod("$startDate/$endDate"), InsuranceZone(country!!.code), Money(price.amount, price.currency))
        )
        val order = insurance.orderApi().createOrder(
            InsuranceProduct.TRAVEL, formId, mapOf(
                "destination" to country!!.code,
                "startDate" to startDate.toString(),
                "endDate" to endDate.toString(),
                "travellers" to travellersAges!!.joinToString(","),
            )
        )
        form.context.startActivity(InsuranceTransactionActivity.createIntent(form.context, order.id(), null))
    }

    companion object {
        const val REQUEST_COUNTRY = 4301
    }
}
