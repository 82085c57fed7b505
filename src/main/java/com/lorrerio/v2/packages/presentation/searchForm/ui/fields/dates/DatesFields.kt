/*
 * Renders the date inputs of the packages search form and opens a calendar dialog whenever one of
 * them gains focus. The criteria type picks the fields: fixed mode shows departure and arrival
 * date fields, and flexible mode shows a date range field and a length-of-stay field. Each field's
 * focus listener stores a starting selection in local state. A non-null selection shows the
 * dialog. Closing it sends the calendar's data as a SetDates event, clears focus and resets the
 * selection to null, which hides the dialog.
 */
package com.lorrerio.v2.packages.presentation.searchForm.ui.fields.dates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.lorrerio.v2.commonUi.placeholder
import com.lorrerio.v2.commonUi.calendar.BaseCalendar.SelectionType
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendar
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendar.StartingSelection
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendarDialog
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.rememberPackagesSearchCalendarState
import com.lorrerio.v2.commonUi.input.packages.dates.fields.fixed.DateField
import com.lorrerio.v2.commonUi.input.packages.dates.fields.flexible.DateRangeField
import com.lorrerio.v2.commonUi.input.packages.dates.fields.flexible.LengthOfStayField
import com.lorrerio.v2.commonUi.input.packages.dates.mappers.toUiModel
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.packages.presentation.R
import com.lorrerio.v2.packages.presentation.searchForm.PackagesSearchFormContract.Event
import com.lorrerio.v2.packages.presentation.searchForm.models.ValidationError

import java.util.Locale

import org.koin.core.context.GlobalContext

@Composable
fun DatesFields(
    state: DatesCriteria,
    errors: List<ValidationError.Dates>,
    showPlaceholder: Boolean,
    events: (Event.SetDates) -> Unit
) {
    // Null means no dialog is shown. Otherwise the value tells the calendar which part to start
    // editing, and remember keeps it across recompositions.
    var selection: PackagesSearchCalendar.StartingSelection? by remember { mutableStateOf(null) }

    when (state.dates.type) {
        DatesCriteria.DateCriteriaType.Fixed -> {
            // This is recomputed only when the errors list changes. It keeps only the fixed-date
            // errors, and both date fields share them.
            val dateErrors = remember(errors) {
                errors
                    .flatMap { it.errors }
                    .filterIsInstance<DatesValidationError.Fixed>()
            }
            DateField(
                modifier = Modifier
                    .placeholder(showPlaceholder)
                    .onFocusChanged {
                        // Focusing the departure field opens the calendar on the From side.
                        if (it.isFocused) selection = StartingSelection.Fixed(
                            SelectionType.From
                        )
                    },
                data = state.dates.data,
                label = stringResource(id = R.string.qsf_flights_date_departure),
                selectionType = SelectionType.From,
                errors = dateErrors,
            )
            // This field gets the same data and errors as the departure field. Only the label, the
            // selection type and the starting side differ.
            DateField(
                modifier = Modifier
                    .placeholder(showPlaceholder)
                    .onFocusChanged {
                        if (it.isFocused) selection = StartingSelection.Fixed(
                            SelectionType.To
                        )
                    },
                data = state.dates.data,
                label = stringResource(id = R.string.qsf_flights_date_arrival),
                selectionType = SelectionType.To,
                errors = dateErrors,
            )
        }
        DatesCriteria.DateCriteriaType.Flexible -> {
            val dateErrors = remember(errors) {
                errors
                    .flatMap { it.errors }
                    .filterIsInstance<DatesValidationError.Flexible>()
            }
            // This narrows the already filtered flexible errors to the Date ones, so the range
            // field never sees length-of-stay errors.
            val dateRangeErrors = remember(dateErrors) {
                dateErrors
                    .filterIsInstance<DatesValidationError.Flexible.Date>()
            }
            DateRangeField(
                modifier = Modifier
                    .placeholder(showPlaceholder)
                    .onFocusChanged {
                        if (it.isFocused) selection = StartingSelection.Flexible.DateRange
                    },
                data = state.dates.flexible,
                errors = dateRangeErrors,
            )
            // The length-of-stay field takes only a flag. It is true when any error group contains
            // a LengthOfStayOtOfRange entry.
            val hasError = remember(errors) {
                errors.any { it.errors.any { it is DatesValidationError.Flexible.LengthOfStayOtOfRange } }
            }
            // Unlike the other three fields, this one gets no placeholder modifier.
            LengthOfStayField(
                modifier = Modifier
                    .onFocusChanged {
                        if (it.isFocused) selection = StartingSelection.Flexible.LengthOfStay
                    },
                data = state.dates.flexible.lengthOfStay,
                hasError = hasError
            )
        }
    }

    val focusManager = LocalFocusManager.current
    // Clearing focus means the next tap on the same field is a new focus change, so it can open
    // the dialog again.
    val onDataChange: (DatesCriteria.Data) -> Unit = {
        events(Event.SetDates(it))
        focusManager.clearFocus(true)
        selection = null
    }
    selection?.also { selection ->
        val koin = GlobalContext.get().scopeRegistry.rootScope
        val dataProvider = remember { koin.get<PartnerDataProvider>() }
        val locale = dataProvider.locale
        // The locale is rebuilt from only the language and country of the provider's locale.
        val calendarState = rememberPackagesSearchCalendarState(
            input = state,
            locale = Locale(locale.language, locale.country),
            startingSelectionType = selection
        )
        // Confirm and dismiss do the same thing: both commit the calendar's current state through
        // onDataChange.
        PackagesSearchCalendarDialog(
            state = calendarState,
            onConfirm = { onDataChange(calendarState.toUiModel()) },
            onDismiss = { onDataChange(calendarState.toUiModel()) }
        )
    }
}
