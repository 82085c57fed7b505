/*
 * Defines the search form screen's MVI contract: the states it can render and the events it
 * reports. Only Form carries data. Idle and Error carry none.
 */
package com.lorrerio.v2.portfolio.presentation.searchForm

import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesCriteria
import com.lorrerio.v2.mvi.UiEvent
import com.lorrerio.v2.mvi.UiState
import com.lorrerio.v2.portfolio.presentation.searchForm.models.SearchForm
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import kotlinx.collections.immutable.ImmutableList

class PortfolioSearchFormContract {
    sealed class State : UiState {
        object Idle : State()
        object Error : State()
        data class Form(
            val isValidating: Boolean,
            val isConfirmed: Boolean,
            val isRoomPickerOpen: Boolean,
            val form: SearchForm,
            val errors: ImmutableList<ValidationError>,
        ) : State()
    }

    /**
     * SetDates carries the calendar's DatesCriteria.Data from the common input package, not the
     * domain DatesCriteria that SearchForm holds.
     */
    sealed class Event : UiEvent {
        /** The dates picked in the calendar. */
        data class SetDates(val dates: DatesCriteria.Data) : Event()
    }
}
