package com.lorrerio.v2.presentation.flights.searchform.screen

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.presentation.flights.searchform.full.FullSearchFormComponentView
import com.lorrerio.v2.presentation.qsf.calendar.component.CalendarConfig
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarDialogModule
import com.lorrerio.v2.presentation.qsf.calendar.module.CalendarModule
import com.lorrerio.v2.presentation.qsf.passengers.PassengersViewImpl
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent.ViewModel.NumberOfPassengers
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersEventHandler
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.services.navigation.queries.FlightSearchCriteriaUri
import com.lorrerio.v2.widget.EskyToolbar
import org.threeten.bp.LocalDate

/**
 * The flight search screen's view: the toolbar and the form, and the pickers it opens (the
 * autocomplete for a place, the calendar, the passengers, the trip type and the class).
 */
class SearchCriteriaFormScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var toolbar: EskyToolbar
    /**
     * It is looked up on each read rather than held, so it is usable only once the layout is
     * inflated.
     */
    val form: FullSearchFormComponentView get() = findViewById(R.id.flights_search_form)

    var calendarConfig = CalendarConfig()
    /**
     * Defaults to the device clock. The activity replaces it with the app clock before the screen
     * binds the view.
     */
    var today: () -> LocalDate = { LocalDate.now() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }

    /**
     * The request code tells the activity which end of the trip the picked place fills. The
     * context must be an Activity, or the cast below throws.
     */
    fun openAutocomplete(departure: Boolean) {
        val title = context.getString(if (departure) R.string.flights_searchform_from else R.string.flights_searchform_to)
        (context as Activity).startActivityForResult(
            AutocompleteActivity.createIntent(context, AutocompleteScope.FLIGHTS, title),
            if (departure) REQUEST_DEPARTURE else REQUEST_ARRIVAL)
    }

    /**
     * Range mode picks a start and an end, single mode one date. The second date given to onPicked
     * may be null.
     */
    fun openCalendar(range: Boolean, from: LocalDate?, to: LocalDate?, onPicked: (LocalDate, LocalDate?) -> Unit) {
        CalendarDialogModule(context, calendarConfig, today())
            .show(if (range) CalendarModule.Mode.Range else CalendarModule.Mode.Single, from, to, onPicked)
    }

    /**
     * Opens the passengers picker on [model]; [check] gives the rules' verdict on each change and on
     * confirmation, and only counts that keep the rules are confirmed.
     */
    fun openPassengers(
        model: PassengersComponent.ViewModel,
        check: (NumberOfPassengers, (PassengersComponent.ViewModel.ValidationStatus) -> Unit) -> Unit,
        onConfirmed: (NumberOfPassengers) -> Unit
    ) {
        val passengers = PassengersViewImpl(context)
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(passengers, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        passengers.setEventHandler(object : PassengersEventHandler {
            override fun onPassengersChanged(model: PassengersComponent.ViewModel) {
                // each change is checked against the rules and shown again with its status
                check(model.passengers) { passengers.setViewModel(model.copy(status = it)) }
            }

            override fun onConfirm(model: PassengersComponent.ViewModel) {
                // Confirmation is checked again rather than trusting the last change's status. An
                // invalid verdict leaves the dialog open with nothing confirmed.
                check(model.passengers) { status ->
                    if (status.isValid) {
                        // The dialog closes before the counts are handed on.
                        dialog.dismiss()
                        onConfirmed(model.passengers)
                    }
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        // The model is set before show, so the first draw already holds the given counts.
        passengers.setViewModel(model)
        dialog.show()
    }

    /** Offers the [items] (a string array) under [title] with the [current] one checked. */
    fun choose(title: Int, items: Int, current: Int, onChosen: (Int) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items, current) { dialog, which ->
                dialog.dismiss()
                // which is the index of the chosen entry in the string array.
                onChosen(which)
            }
            .show()
    }

    /** Hands the criteria to the flight offers screen. */
    fun openOffers(criteria: FlightSearchCriteriaUri) {
        // Limiting the intent to this app's package means only this app's screens can take the
        // offers action.
        context.startActivity(Intent(ACTION_FLIGHT_OFFERS, criteria.uri).setPackage(context.packageName))
    }

    companion object {
        /**
         * These two codes must differ from each other. The activity's onActivityResult tells the
         * departure from the arrival by them alone.
         */
        const val REQUEST_DEPARTURE = 6101
        const val REQUEST_ARRIVAL = 6102

        /** The action the flight offers screen is opened with; the intent's data holds the search criteria. */
        const val ACTION_FLIGHT_OFFERS = "com.lorrerio.v2.action.FLIGHT_OFFERS"
    }
}
