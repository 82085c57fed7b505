/*
 * Builds the contact block's view models. Loading and error models carry only fixed strings, while
 * the data model has an e-mail row and a phone row. The e-mail comes from the contact data, or
 * from the account when the contact has none. The phone joins the dialling code and the number.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.userzone.account.query.AccountDetailsProjection

/** The contact data block: the contact e-mail and the phone with its dialling code. */
class ContactDetailsViewModelFactory(
    private val resources: Resources,
) : DataDetailsModule.ViewModelFactory {

    /**
     * The error model takes the events handler so its retry button can send ReloadSelected.
     */
    override fun createErrorViewModel(eventsHandler: (DataDetailsModule.View.UIEvents) -> Unit): DataDetailsModule.View.ViewModel =
        DataDetailsModule.View.ViewModel.Error(
            sectionTitle = resources.getString(R.string.user_zone_account_details_contact_section_header),
            header = resources.getString(R.string.user_zone_error_loading_account_details),
            actionButtonText = resources.getString(R.string.common_action_retry),
            eventsHandler = eventsHandler,
        )

    /**
     * While loading, the block shows its title and description, with no rows.
     */
    override fun createLoadingViewModel(): DataDetailsModule.View.ViewModel = DataDetailsModule.View.ViewModel.Loading(
        sectionTitle = resources.getString(R.string.user_zone_account_details_contact_section_header),
        header = resources.getString(R.string.user_zone_account_details_contact_section_description),
    )

    override fun createViewModel(
        projection: AccountDetailsProjection,
        eventsHandler: (DataDetailsModule.View.UIEvents) -> Unit,
    ): DataDetailsModule.View.ViewModel {
        val contact = projection.contactData
        // Null or blank parts are dropped before joining with a space. For example, "+1" and
        // "5550100" give "+1 5550100"; a blank code gives just "5550100"; both missing give "",
        // which the phone row turns into null.
        val phone = listOfNotNull(contact.phoneRegionCode, contact.phoneNumber).filter { it.isNotBlank() }.joinToString(" ")
        // The e-mail row uses the contact e-mail and falls back to the account's own e-mail.
        return DataDetailsModule.View.ViewModel.DataDetails(
            sectionTitle = resources.getString(R.string.user_zone_account_details_contact_section_header),
            header = resources.getString(R.string.user_zone_account_details_contact_section_description),
            sections = listOf(
                DataDetailsModule.View.ViewModel.Section(
                    resources.getString(R.string.user_zone_account_details_contact_email_field_header),
                    contact.email ?: projection.email,
                ),
                DataDetailsModule.View.ViewModel.Section(
                    resources.getString(R.string.user_zone_account_details_contact_phone_field_header),
                    phone.ifEmpty { null },
                ),
            ),
            eventsHandler = eventsHandler,
        )
    }
}
