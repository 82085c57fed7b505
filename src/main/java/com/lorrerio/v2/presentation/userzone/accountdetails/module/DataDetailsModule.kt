package com.lorrerio.v2.presentation.userzone.accountdetails.module

import com.lorrerio.userzone.account.query.AccountDetailsProjection

/**
 * A block of the account details screen: a titled list of the account's data (rows of a header and
 * a value) with an edit button, a skeleton while loading, and a retry (error) or add (no data yet)
 * action.
 */
interface DataDetailsModule {

    interface View {
        fun render(viewModel: ViewModel)

        /**
         * Sealed, so a render can cover all four states: DataDetails, Loading, Error and Empty.
         */
        sealed class ViewModel {
            // data is null when the account has no value for this field.
            class Section(val title: String, val data: String?)

            class DataDetails(
                val sectionTitle: String,
                val header: String?,
                val sections: List<Section>,
                val eventsHandler: (UIEvents) -> Unit,
            ) : ViewModel()

            class Loading(val sectionTitle: String, val header: String?) : ViewModel()

            class Error(
                val sectionTitle: String,
                val header: String?,
                val actionButtonText: String,
                val eventsHandler: (UIEvents) -> Unit,
            ) : ViewModel()

            // Like Error, this has an action button, but it is for adding data that does not exist
            // yet.
            class Empty(
                val sectionTitle: String,
                val header: String?,
                val actionButtonText: String,
                val eventsHandler: (UIEvents) -> Unit,
            ) : ViewModel()
        }

        /**
         * Handlers switch on these with when, so a new event needs a branch in every handler.
         */
        sealed class UIEvents {
            class EditSelected : UIEvents()

            class ReloadSelected : UIEvents()
        }
    }

    /** Builds the module's view models from an account's data. */
    interface ViewModelFactory {
        fun createErrorViewModel(eventsHandler: (View.UIEvents) -> Unit): View.ViewModel

        fun createLoadingViewModel(): View.ViewModel

        fun createViewModel(projection: AccountDetailsProjection, eventsHandler: (View.UIEvents) -> Unit): View.ViewModel
    }

    /** The payer (billing) details block. */
    interface PayerDetailsViewModelFactory : ViewModelFactory
}
