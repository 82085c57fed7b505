/*
 * Drives both insurance forms from one set of field values, so switching product keeps what was
 * entered. bindView wires every input and shows the travel form. Every change calls update, which
 * redraws both modules, cancels any pending price request, checks invalidReason and, when the form
 * is complete, asks calculatePrice inside the coroutine scope that start creates and stop cancels.
 * Countries come back through an activity result: pickCountry stores the setter for the tapped
 * field, and onCountryPicked applies it. buy checks the form again, needs a price from the latest
 * update, keeps the confirmed form, creates the order and opens it.
 */
package com.lorrerio.v2.presentation.insurance.form.screen

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.insurance.cancellationform.domain.capabilities.TripCancellationFormConfirmed
import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider
import com.lorrerio.insurance.infrastructure.InsuranceInfrastructureClient
import com.lorrerio.insurance.order.infrastructure.InsurancePricingService
import com.lorrerio.insurance.shared.capabilities.InsurancePeriod
import com.lorrerio.insurance.shared.capabilities.InsuranceProduct
import com.lorrerio.insurance.shared.capabilities.InsuranceZone
import com.lorrerio.insurance.travelform.domain.capabilities.TravelFormConfirmed
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.shared.capabilities.Money
import com.lorrerio.v2.presentation.insurance.form.countrypicker.InsuranceFormCountryPickerActivity
import com.lorrerio.v2.presentation.insurance.form.module.InsuranceFormStatus
import com.lorrerio.v2.presentation.insurance.form.module.afterTextChanged
import com.lorrerio.v2.presentation.insurance.form.module.calendar.InsuranceCalendarModule.TravelInsuranceCalendarType
import com.lorrerio.v2.presentation.insurance.form.module.calendar.InsuranceCalendarModule.TripCancellationInsuranceCalendarType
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
 * The insurance form, for the products that the remote configuration offers (both while it is not
 * known), chosen in the type sheet: travel insurance (destination, departure and return, the
 * travellers' ages) and trip-cancellation insurance (departure and destination countries, the date
 * the trip was booked, its dates, the travellers' ages and the trip's cost). The countries come from
 * the country picker, the dates from the insurance calendar in the screen's calendar sheet. Once
 * the shown form is complete its price comes from the pricing service; buying keeps the confirmed
 * form, creates its order and opens the order in the insurance transaction.
 */
class InsuranceFormScreen(
    private val uiContext: UIContext,
    private val insuranceClient: InsuranceInfrastructureClient,
    private val remoteConfig: BizonRemoteConfigService,
) : Screen<InsuranceFormScreenView> {

    /**
     * Null until bindView; update, show, showTypes and buy return early without it.
     */
    private var view: InsuranceFormScreenView? = null
    /**
     * Exists only between start and stop; while it is null, scope?.launch starts nothing and no
     * price is requested.
     */
    private var scope: CoroutineScope? = null
    /**
     * The price request in flight. update cancels it before starting another, so a late answer for
     * an older form cannot overwrite the current one.
     */
    private var pricing: Job? = null

    private var product = InsuranceProduct.TRAVEL
    /**
     * Setter for the field that last opened the picker; destination and origin share one picker,
     * and onCountryPicked applies the result here.
     */
    private var onCountry: (InsuranceCountriesProvider.Country) -> Unit = {}
    /**
     * These values are shared by both forms, so they survive a switch between travel and
     * cancellation.
     */
    private var destination: InsuranceCountriesProvider.Country? = null
    private var origin: InsuranceCountriesProvider.Country? = null
    private var bookingDate: LocalDate? = null
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /** The travellers' ages that each product's form holds. */
    private val travellersAges = mutableMapOf<InsuranceProduct, List<Int>?>()
    /**
     * Null unless the typed text parses to a number above zero.
     */
    private var tripCost: Double? = null
    /**
     * Last calculated price. Every update clears it, so buy proceeds only after the current form's
     * price has arrived.
     */
    private var price: InsurancePricingService.Price? = null

    override fun bindView(view: InsuranceFormScreenView) {
        this.view = view
        val travel = view.binding.insuranceFormModule
        val cancellation = view.tripCancellationModule.binding
        // Travel picks set the start or the end one at a time, while the cancellation trip pick
        // returns a whole range.
        val calendar = InsuranceCalendarModuleImpl(view.binding.calendarBottomSheet, CalendarConfig(), LocalDate.now(), { forWhat, date ->
            when (forWhat) {
                TravelInsuranceCalendarType.TRIP_START_DATE -> startDate = date
                TravelInsuranceCalendarType.TRIP_END_DATE -> endDate = date
            }
            // Date picks show why the form is incomplete straight away; text edits only do so
            // through buy.
            update(showErrors = true)
        }, { forWhat, date, end ->
            when (forWhat) {
                TripCancellationInsuranceCalendarType.TRAVEL_BOOKING_DATE -> bookingDate = date
                TripCancellationInsuranceCalendarType.TRIP_START_DATE -> {
                    startDate = date
                    // The cancellation calendar returns a range, so start and end are replaced
                    // together; end may come back null.
                    endDate = end
                }
            }
            update(showErrors = true)
        })
        travel.typeInput.setOnClickListener { showTypes() }
        cancellation.typeInput.setOnClickListener { showTypes() }
        travel.destinationInput.setOnClickListener { pickCountry { destination = it } }
        cancellation.destinationInput.setOnClickListener { pickCountry { destination = it } }
        cancellation.originInput.setOnClickListener { pickCountry { origin = it } }
        travel.tripStartDateInput.setOnClickListener { calendar.pickTravelInsuranceDate(TravelInsuranceCalendarType.TRIP_START_DATE, startDate) }
        // The return picker opens on the current end date, or on the start date when no end date
        // is picked yet.
        travel.tripEndDateInput.setOnClickListener { calendar.pickTravelInsuranceDate(TravelInsuranceCalendarType.TRIP_END_DATE, endDate ?: startDate) }
        cancellation.dateOfTravelInput.setOnClickListener {
            // The booking date is a single day, so no end date is passed.
            calendar.pickTripCancellationDate(TripCancellationInsuranceCalendarType.TRAVEL_BOOKING_DATE, bookingDate, null)
        }
        // Both trip date fields open the same range picker, seeded with the current start and end.
        val pickTrip = View.OnClickListener {
            calendar.pickTripCancellationDate(TripCancellationInsuranceCalendarType.TRIP_START_DATE, startDate, endDate)
        }
        cancellation.tripStartDateInput.setOnClickListener(pickTrip)
        cancellation.tripEndDateInput.setOnClickListener(pickTrip)
        travel.setOnTravellersChanged { onTravellersChanged(InsuranceProduct.TRAVEL, it) }
        // The cancellation travellers field is plain text; the travel module reports its own
        // changes through setOnTravellersChanged.
        cancellation.travelersInput.editText.afterTextChanged { onTravellersChanged(InsuranceProduct.CANCELLATION, it) }
        cancellation.tripCostInput.editText.afterTextChanged { text ->
            tripCost = text.trim().toDoubleOrNull()?.takeIf { it > 0 }
            update(showErrors = false)
        }
        travel.buyButton.setOnClickListener { buy() }
        cancellation.confirmationButton.setOnClickListener { buy() }
        // Starts on the travel form, which also fills every field's content through update.
        show(InsuranceProduct.TRAVEL)
    }

    override fun start() {
        // Runs on the main dispatcher. The SupervisorJob keeps one failed price request from
        // cancelling the scope for later ones.
        scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main)
    }

    override fun stop() {
        // Cancelling the scope also cancels a running price request; its result is then never
        // shown.
        scope?.cancel()
        scope = null
    }

    /** The country the picker handed back, for the field that opened it. */
    fun onCountryPicked(code: String, name: String) {
        // Goes to whichever setter pickCountry stored last; before any pick that setter does
        // nothing.
        onCountry(InsuranceCountriesProvider.Country(code, name))
        update(showErrors = false)
    }

    private fun pickCountry(onPicked: (InsuranceCountriesProvider.Country) -> Unit) {
        // startActivityForResult needs an Activity context. Without one the tap does nothing, and
        // onCountry keeps its previous setter.
        val activity = view?.context as? Activity ?: return
        onCountry = onPicked
        // REQUEST_COUNTRY is the request code that identifies this result.
        activity.startActivityForResult(InsuranceFormCountryPickerActivity.createIntent(activity), REQUEST_COUNTRY)
    }

    private fun onTravellersChanged(form: InsuranceProduct, text: String) {
        // Parses a comma list: "34, 36,8" gives [34, 36, 8]. In "34,x" the x maps to -1, and blank
        // text gives an empty list; both fail the check and store null. Each product keeps its own
        // entry.
        travellersAges[form] = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .map { it.toIntOrNull() ?: -1 }.takeIf { ages -> ages.isNotEmpty() && ages.all { it in 0..120 } }
        update(showErrors = false)
    }

    private fun offeredProducts(): List<InsuranceProduct> {
        // Without a loaded configuration both products are offered. With one, each product needs
        // its own flag, so the list can be empty.
        val config = remoteConfig.configuration?.insurance ?: return InsuranceProduct.values().toList()
        return InsuranceProduct.values().filter {
            if (it == InsuranceProduct.TRAVEL) config.travelInsuranceEnabled else config.cancellationInsuranceEnabled
        }
    }

    /** The type sheet: one option a product offered. */
    private fun showTypes() {
        val view = view ?: return
        val sheet = view.binding.insuranceTypeBottomSheet
        val options = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        offeredProducts().forEach { offered ->
            options.addView(TextView(view.context).apply {
                setText(productName(offered))
                // Padding is in raw pixels, not dp.
                setPadding(48, 36, 48, 36)
                setOnClickListener {
                    sheet.hide()
                    // Hides the sheet and switches the visible form; the entered values carry
                    // over.
                    show(offered)
                }
            })
        }
        sheet.show(options)
    }

    /**
     * The same string serves as the toolbar title, the type field's content and the type sheet's
     * option.
     */
    private fun productName(product: InsuranceProduct): Int = when (product) {
        InsuranceProduct.TRAVEL -> R.string.insurance_form_title
        InsuranceProduct.CANCELLATION -> R.string.insurance_form_type_cancellation
    }

    /** Shows the form of [product]. */
    private fun show(product: InsuranceProduct) {
        // The product is stored even without a view, so a later update uses it.
        this.product = product
        val view = view ?: return
        view.binding.toolbarTitle.setText(productName(product))
        view.binding.insuranceFormModule.visibility = if (product == InsuranceProduct.TRAVEL) View.VISIBLE else View.GONE
        view.tripCancellationModule.visibility = if (product == InsuranceProduct.CANCELLATION) View.VISIBLE else View.GONE
        update(showErrors = false)
    }

    /**
     * The visible module, which receives the form's message and price.
     */
    private fun status(): InsuranceFormStatus? = view?.let {
        if (product == InsuranceProduct.TRAVEL) it.binding.insuranceFormModule else it.tripCancellationModule
    }

    /** Why the shown form can't be priced or bought, or null when it is complete. */
    private fun invalidReason(): Int? {
        // Local copies let the compiler treat the dates as non-null after the null check.
        val start = startDate
        val end = endDate
        val cancellation = product == InsuranceProduct.CANCELLATION
        // Checked in the form's order, so only the first gap is reported: a cancellation form
        // missing both origin and destination reports the origin. Travel skips origin, booking
        // date and cost.
        return when {
            cancellation && origin == null -> R.string.insurance_form_error_origin
            destination == null -> R.string.insurance_form_error_destination
            cancellation && bookingDate == null -> R.string.insurance_form_error_booking_date
            start == null || end == null -> R.string.insurance_form_error_dates
            // A return on the same day as departure passes; only a return before departure fails.
            end.isBefore(start) -> R.string.insurance_form_error_return_before_departure
            travellersAges[product] == null -> R.string.insurance_form_error_travellers
            cancellation && tripCost == null -> R.string.insurance_form_error_trip_cost
            else -> null
        }
    }

    /**
     * Redraws the fields, then drops the old price and either shows why the form is incomplete or
     * starts a new price request.
     */
    private fun update(showErrors: Boolean) {
        val view = view ?: return
        val travel = view.binding.insuranceFormModule
        val cancellation = view.tripCancellationModule.binding
        // Day without padding, abbreviated month name in the device language, and four-digit year.
        val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())
        // Both modules are filled the same way, so the hidden form is already up to date when
        // shown.
        view.context.getString(productName(product)).let {
            travel.typeInput.setContent(it)
            cancellation.typeInput.setContent(it)
        }
        // Null values leave the field's previous content as it is.
        destination?.let {
            travel.destinationInput.setContent(it.name)
            cancellation.destinationInput.setContent(it.name)
        }
        origin?.let { cancellation.originInput.setContent(it.name) }
        bookingDate?.let { cancellation.dateOfTravelInput.setContent(it.format(formatter)) }
        startDate?.let {
            travel.tripStartDateInput.setContent(it.format(formatter))
            cancellation.tripStartDateInput.setContent(it.format(formatter))
        }
        endDate?.let {
            travel.tripEndDateInput.setContent(it.format(formatter))
            cancellation.tripEndDateInput.setContent(it.format(formatter))
        }
        val status = status() ?: return
        // The old price is dropped before checking again, so a stale price can be neither shown
        // nor bought.
        pricing?.cancel()
        price = null
        status.showPrice(null)
        val reason = invalidReason()
        // The reason is shown only when showErrors is true; otherwise any earlier message is
        // cleared.
        status.showMessage(if (reason != null && showErrors) view.context.getString(reason) else null)
        if (reason == null) {
            // The non-null assertions hold because invalidReason returned null. Dates go as
            // LocalDate.toString in ISO form, and trip cost is sent only for cancellation; travel
            // sends null.
            val request = InsurancePricingService.PricingRequest(
                product.name, destination!!.code, startDate.toString(), endDate.toString(), travellersAges[product]!!,
                tripCost.takeIf { product == InsuranceProduct.CANCELLATION }
            )
            // While stopped, scope is null, nothing is launched and the price stays empty until
            // the next update.
            pricing = scope?.launch {
                val calculated = insuranceClient.calculatePrice(request)
                price = calculated
                if (calculated == null) {
                    // A failed price is shown even when showErrors is false.
                    status.showMessage(view.context.getString(R.string.insurance_form_error_price))
                } else {
                    // Two decimals in the device locale: amount 42.5 with currency EUR gives
                    // "42.50 EUR".
                    status.showPrice(String.format(Locale.getDefault(), "%.2f %s", calculated.amount, calculated.currency))
                }
            }
        }
    }

    private fun buy() {
        val view = view ?: return
        // The form is checked again, and the reason is shown even if typing had hidden it.
        val reason = invalidReason()
        if (reason != null) {
            status()?.showMessage(view.context.getString(reason))
            return
        }
        // With no price yet, because it is loading, failed or the screen is stopped, the tap does
        // nothing.
        val price = price ?: return
        val insurance = uiContext.applicationServices().insurance()
        // The period is the two ISO dates joined by a slash.
        val period = InsurancePeriod("$startDate/$endDate")
        val zone = InsuranceZone(destination!!.code)
        val orderPrice = Money(price.amount, price.currency)
        // Fields common to both products; ages [34, 36] are sent as "34,36".
        val fields = mapOf(
            "destination" to destination!!.code,
            "startDate" to startDate.toString(),
            "endDate" to endDate.toString(),
            "travellers" to travellersAges[product]!!.joinToString(","),
        )
        val order = when (product) {
            // The confirmed form is kept through the product's own form API, and what keep returns
            // is passed to createOrder.
            InsuranceProduct.TRAVEL ->
                insurance.orderApi().createOrder(product, insurance.travelFormApi().keep(TravelFormConfirmed(period, zone, orderPrice)), fields)
            InsuranceProduct.CANCELLATION -> insurance.orderApi().createOrder(
                product, insurance.tripCancellationFormApi().keep(TripCancellationFormConfirmed(period, zone, orderPrice)),
                fields + mapOf(
                    "origin" to origin!!.code,
                    "bookingDate" to bookingDate.toString(),
                    "tripCost" to String.format(Locale.ROOT, "%.2f", tripCost),
                )
            )
        }
        // No fallback order id is passed, so the transaction opens this new order.
        view.context.startActivity(InsuranceTransactionActivity.createIntent(view.context, order.id(), null))
    }

    companion object {
        /**
         * Request code for the country picker result.
         */
        const val REQUEST_COUNTRY = 4301
    }
}
