/*
 * Shows the date inputs of the search form as either two fixed dates or a flexible date range with
 * a length of stay, chosen by state.data.type, and passes each field only the validation errors of
 * its own mode. Focusing any field stores a starting selection, and a non-null starting selection
 * shows the calendar dialog seeded from the current criteria. When the dialog closes, the result
 * is sent up as a SetDates event, focus is cleared and the selection is reset to null, which
 * removes the dialog again.
 */
package com.lorrerio.v2.portfolio.presentation.searchForm.ui.fields.dates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendar
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.PackagesSearchCalendarDialog
import com.lorrerio.v2.commonUi.input.packages.dates.calendar.rememberPackagesSearchCalendarState
import com.lorrerio.v2.commonUi.input.packages.dates.fields.fixed.DateField
import com.lorrerio.v2.commonUi.input.packages.dates.fields.flexible.DateRangeField
import com.lorrerio.v2.commonUi.input.packages.dates.fields.flexible.LengthOfStayField
import com.lorrerio.v2.commonUi.input.packages.dates.mappers.toUiModel
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError
import com.lorrerio.v2.commonUi.calendar.BaseCalendar
import com.lorrerio.v2.commonUi.placeholder
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.portfolio.presentation.searchForm.PortfolioSearchFormContract
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import com.lorrerio.v2.R
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

@Composable
fun DatesFields(
    state: DatesCriteria,
    errors: List<ValidationError.Dates>,
    showPlaceholder: Boolean,
    events: (PortfolioSearchFormContract.Event.SetDates) -> Unit
) {
    // Null means no dialog; the value tells the calendar which field or end of the range to start
    // editing, and remember keeps it across recompositions.
    var startingSelection: PackagesSearchCalendar.StartingSelection? by remember { mutableStateOf(null) }

    when (state.data.type) {
        DatesCriteria.DateCriteriaType.Fixed -> {
            // Recomputed only when the errors list changes; one list serves both fixed fields,
            // which can then show errors for either end.
            val fixedErrors: List<DatesValidationError.Fixed> = remember(errors) { errors.flatMap { it.errors }.filterIsInstance<DatesValidationError.Fixed>() }

            DateField(
                modifier = Modifier.placeholder(showPlaceholder)
                    .onFocusChanged {
                        // Gaining focus is what opens the dialog; losing focus leaves the
                        // selection as it is.
                        if (it.isFocused) startingSelection = PackagesSearchCalendar.StartingSelection.Fixed(BaseCalendar.SelectionType.From)
                    },
                state = state.data.fixed,
                label = stringResource(R.string.qsf_flights_date_departure),
                selectionType = BaseCalendar.SelectionType.From,
                errors = fixedErrors
            )

            // Same fixed state as the departure field; only selectionType and the label differ, so
            // the calendar starts on the other end of the range.
            DateField(
                modifier = Modifier.placeholder(showPlaceholder)
                    .onFocusChanged {
                        if (it.isFocused) startingSelection = PackagesSearchCalendar.StartingSelection.Fixed(BaseCalendar.SelectionType.To)
                    },
                state = state.data.fixed,
                label = stringResource(R.string.qsf_flights_date_arrival),
                selectionType = BaseCalendar.SelectionType.To,
                errors = fixedErrors
            )
        }

        DatesCriteria.DateCriteriaType.Flexible -> {
            // Keyed on errors, and the date filter below is keyed on this list, so both are
            // rebuilt together whenever errors changes.
            val flexibleErrors: List<DatesValidationError.Flexible> = remember(errors) { errors.flatMap { it.errors }.filterIsInstance<DatesValidationError.Flexible>() }
            val dateErrors: List<DatesValidationError.Flexible.Date> = remember(flexibleErrors) { flexibleErrors.filterIsInstance<DatesValidationError.Flexible.Date>() }

            DateRangeField(
                modifier = Modifier.placeholder(showPlaceholder)
                    .onFocusChanged {
                        if (it.isFocused) startingSelection = PackagesSearchCalendar.StartingSelection.Flexible.DateRange
                    },
                state = state.data.flexible,
                errors = dateErrors
            )

            // Reads errors directly, so the flag is a Boolean rather than a filtered list.
            val hasLengthOfStayError = remember(errors) {
                errors.any { it.errors.any { err -> err is DatesValidationError.Flexible.LengthOfStayOtOfRange } }
            }

            LengthOfStayField(
                modifier = Modifier.onFocusChanged {
                    if (it.isFocused) startingSelection = PackagesSearchCalendar.StartingSelection.Flexible.LengthOfStay
                },
                state = state.data.flexible.lengthOfStay,
                lengthOfStayValidationError = hasLengthOfStayError
            )
        }

        else -> Unit
    }

    val focusManager = LocalFocusManager.current
    // A null flexible date is replaced by fallbackDate before sending, so with date null and
    // fallbackDate set the event carries the fallback. Focus is cleared with force so the same
    // field can gain focus, and reopen the dialog, on the next tap.
    val onDataChange: (DatesCriteria.Data) -> Unit = { updatedData ->
        val lastValidDate = updatedData.flexible.date ?: updatedData.flexible.fallbackDate
        val updatedStaticDatesState = updatedData.copy(
            flexible = updatedData.flexible.copy(date = lastValidDate)
        )
        events(PortfolioSearchFormContract.Event.SetDates(updatedStaticDatesState))
        focusManager.clearFocus(force = true)
        startingSelection = null
    }

    startingSelection
        ?.let {
            // The provider is taken from the Koin root scope, and remember keeps one instance for
            // as long as the dialog branch stays in composition.
            val rootScope: Scope = GlobalContext.get().scopeRegistry.rootScope
            val partnerDataProvider: PartnerDataProvider = remember { rootScope.get<PartnerDataProvider>() }
            // Only language and country are copied into the java.util.Locale passed to the
            // calendar below.
            val partnerLocale = partnerDataProvider.getLocale()

            val calendarState = rememberPackagesSearchCalendarState(
                data = state,
                locale = java.util.Locale(partnerLocale.language, partnerLocale.country),
                startingSelection = it
            )

            // Cancel and confirm follow the same path: each maps the calendar state back to
            // DatesCriteria.Data through toUiModel and hands it to onDataChange, which also closes
            // the dialog.
            PackagesSearchCalendarDialog(
                state = calendarState,
                onCancel = { onDataChange(calendarState.toUiModel()) },
                onConfirm = { onDataChange(calendarState.toUiModel()) }
            )
        }
}
