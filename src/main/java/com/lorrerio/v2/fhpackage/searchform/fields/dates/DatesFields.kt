/*
 * Connects the domain's unvalidated dates to the shared DatesFields composable. The domain value
 * is converted to the UI model, and every event from the UI is converted back and sent as
 * SetDates. In the UI model, the flexible window is one optional start and end pair. In the domain
 * it is two separate optional dates. The two converters are the only place where that shape
 * changes.
 */
package com.lorrerio.v2.fhpackage.searchform.fields.dates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorrerio.v2.commonUi.input.searchform.SearchFormScope
import com.lorrerio.v2.fhpackage.searchform.PackagesSearchFormContract
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import com.lorrerio.v2.portfolio.presentation.searchForm.ui.fields.dates.DatesFields
import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria as UiDatesCriteria

/**
 * The dates of the search: the departure and return dates, or the window and the length of stay,
 * each picked in the calendar dialog (where the dropdown switches between fixed and flexible dates).
 */
@Composable
fun SearchFormScope.datesFields(
    dates: DatesCriteria.Unvalidated,
    errors: List<ValidationError.Dates>,
    inProgress: Boolean,
    onEvent: (PackagesSearchFormContract.Event) -> Unit,
) {
    // The conversion is remembered per dates value, so it runs again only when the form's dates
    // change.
    val state = remember(dates) { dates.toUiModel() }
    // inProgress only switches the fields to placeholders. Events still pass through while it is
    // true.
    DatesFields(
        state = state,
        errors = errors,
        showPlaceholder = inProgress,
        events = { onEvent(PackagesSearchFormContract.Event.SetDates(it.dates.toCriteria())) },
    )
}

/**
 * The flexible window exists only when both its start and end are set; if either is missing, it is
 * null. The same window is passed as both date and fallbackDate.
 */
private fun DatesCriteria.Unvalidated.toUiModel(): UiDatesCriteria {
    val start = criteria.flexible.startDate
    val end = criteria.flexible.endDate
    val window = if (start != null && end != null) UiDatesCriteria.DateRange(start, end) else null
    return UiDatesCriteria(
        UiDatesCriteria.Data(
            type = when (type) {
                DatesCriteria.Unvalidated.DateCriteriaType.Fixed -> UiDatesCriteria.DateCriteriaType.Fixed
                DatesCriteria.Unvalidated.DateCriteriaType.Flexible -> UiDatesCriteria.DateCriteriaType.Flexible
            },
            fixed = UiDatesCriteria.Fixed(criteria.fixed.departureDate, criteria.fixed.arrivalDate),
            flexible = UiDatesCriteria.Flexible(date = window, fallbackDate = window, lengthOfStay = criteria.flexible.lengthOfStay),
        )
    )
}

/**
 * The inverse conversion. A null window gives both start and end as null, and the length of stay
 * is copied unchanged.
 */
private fun UiDatesCriteria.Data.toCriteria(): DatesCriteria.Unvalidated =
    DatesCriteria.Unvalidated(
        type = when (type) {
            UiDatesCriteria.DateCriteriaType.Fixed -> DatesCriteria.Unvalidated.DateCriteriaType.Fixed
            UiDatesCriteria.DateCriteriaType.Flexible -> DatesCriteria.Unvalidated.DateCriteriaType.Flexible
        },
        criteria = DatesCriteria.Unvalidated.Criteria(
            fixed = DatesCriteria.Unvalidated.Fixed(fixed.departureDate, fixed.arrivalDate),
            flexible = DatesCriteria.Unvalidated.Flexible(flexible.date?.start, flexible.date?.end, flexible.lengthOfStay),
        ),
    )
