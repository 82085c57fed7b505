/*
 * Turns an account's payer details into the view models that the data details card renders, with
 * all text taken from string resources. createViewModel picks the empty state when no checked
 * field has visible text, and otherwise builds an ordered list of label and value rows whose
 * middle rows depend on the payer type. Loading and error models carry fixed texts only, and the
 * error, empty and details models hold the caller's eventsHandler so button clicks reach it.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.module

import android.content.res.Resources

import com.lorrerio.R
import com.lorrerio.userzone.account.api.PayerType
import com.lorrerio.userzone.account.query.AccountDetailsProjection

class PayerDetailsViewModelFactory(
    private val resources: Resources
) : DataDetailsModule.PayerDetailsViewModelFactory {

    override fun createErrorViewModel(
        eventsHandler: (DataDetailsModule.View.UIEvents) -> Unit
    ): DataDetailsModule.View.ViewModel = DataDetailsModule.View.ViewModel.Error(
        sectionTitle = resources.getString(R.string.user_zone_account_details_payer_section_header),
        header = resources.getString(R.string.user_zone_error_loading_account_details),
        actionButtonText = resources.getString(R.string.common_action_retry),
        eventsHandler = eventsHandler
    )

    override fun createLoadingViewModel(): DataDetailsModule.View.ViewModel = DataDetailsModule.View.ViewModel.Loading(
        sectionTitle = resources.getString(R.string.user_zone_account_details_payer_section_header),
        header = resources.getString(R.string.user_zone_account_details_payer_section_description)
    )

    override fun createViewModel(
        projection: AccountDetailsProjection,
        eventsHandler: (DataDetailsModule.View.UIEvents) -> Unit
    ): DataDetailsModule.View.ViewModel {
        val payerDetails = projection.payerDetails

        // An empty payer yields the Empty model, whose button offers to add details instead of
        // listing rows.
        return if (isDetailsEmpty(payerDetails)) createEmptyViewModel(eventsHandler)
        else DataDetailsModule.View.ViewModel.DataDetails(
            sectionTitle = resources.getString(R.string.user_zone_account_details_payer_section_header),
            header = resources.getString(R.string.user_zone_account_details_payer_section_description),
            sections = buildSections(payerDetails),
            eventsHandler = eventsHandler
        )
    }

    /**
     * Rows always start with the payer type and end with the address; a person adds a full-name
     * row between them and a company adds name and tax-number rows, giving three, four or two rows
     * for PERSON, COMPANY and UNKNOWN.
     */
    private fun buildSections(details: AccountDetailsProjection.PayerDetails): List<DataDetailsModule.View.ViewModel.Section> {
        val sections = mutableListOf<DataDetailsModule.View.ViewModel.Section>()

        sections += DataDetailsModule.View.ViewModel.Section(
            title = resources.getString(R.string.user_zone_account_details_payer_type_field_header),
            data = getPayerTypeLabel(details.type)
        )

        when (details.type) {
            PayerType.PERSON -> sections += DataDetailsModule.View.ViewModel.Section(
                title = resources.getString(R.string.user_zone_account_details_payer_full_name_field_header),
                data = "${details.firstName} ${details.lastName}"
            )
            PayerType.COMPANY -> {
                sections += DataDetailsModule.View.ViewModel.Section(
                    title = resources.getString(R.string.user_zone_account_details_payer_company_name_field_header),
                    data = details.companyName
                )
                sections += DataDetailsModule.View.ViewModel.Section(
                    title = resources.getString(R.string.user_zone_account_details_payer_tax_number_field_header),
                    data = details.taxNumber
                )
            }
            // UNKNOWN adds no rows between the type row and the address row.
            PayerType.UNKNOWN -> {
                // do nothing
            }
        }

        sections += DataDetailsModule.View.ViewModel.Section(
            title = resources.getString(R.string.user_zone_account_details_payer_address_field_header),
            data = formatAddress(details)
        )

        return sections
    }

    /**
     * Checks only the name, company, tax and four address fields; country is not checked, so an
     * address holding only a country still counts as empty. Values of whitespace alone count as
     * absent too.
     */
    private fun isDetailsEmpty(details: AccountDetailsProjection.PayerDetails): Boolean = listOfNotNull(
        details.firstName,
        details.lastName,
        details.companyName,
        details.taxNumber,
        details.address?.city,
        details.address?.zipCode,
        details.address?.addressLine2,
        details.address?.addressLine1
    ).filter { it.isNotBlank() }.isEmpty()

    private fun createEmptyViewModel(
        eventsHandler: (DataDetailsModule.View.UIEvents) -> Unit
    ): DataDetailsModule.View.ViewModel = DataDetailsModule.View.ViewModel.Empty(
        sectionTitle = resources.getString(R.string.user_zone_account_details_payer_section_header),
        header = resources.getString(R.string.user_zone_account_details_payer_section_description),
        actionButtonText = resources.getString(R.string.user_zone_account_details_payer_add_details_action_title),
        eventsHandler = eventsHandler
    )

    /**
     * Builds up to three lines: street lines, then zip code and city, then country. For example
     * addressLine1 "Main St 1", no second line, zip "00-001", city "Town" and no country give
     * "Main St 1" and "00-001 Town" on two lines; setOf keeps insertion order while collapsing
     * duplicates.
     */
    private fun formatAddress(details: AccountDetailsProjection.PayerDetails): String {
        // Blank parts become null so listOfNotNull drops them and no stray spaces appear in the
        // joined lines.
        val addressLine1: String? = blankToNull(details.address?.addressLine1)
        val addressLine2: String? = blankToNull(details.address?.addressLine2)
        val zipCode: String? = blankToNull(details.address?.zipCode)
        val city: String? = blankToNull(details.address?.city)
        val country: String? = blankToNull(details.address?.country)

        // identical lines are collapsed into one
        return setOf(
            listOfNotNull(addressLine1, addressLine2).joinToString(" "),
            listOfNotNull(zipCode, city).joinToString(" "),
            country
        ).filter { it != null }
        .joinToString("\n")
    }

    /**
     * Returns null for null, empty or whitespace-only input and the value unchanged otherwise.
     */
    private fun blankToNull(value: String?): String? {
        return value?.let {
            if (it.isNotBlank()) {
                it
            } else {
                null
            }
        }
    }

    /**
     * Returns null for UNKNOWN, so that payer's type row is built with no value text.
     */
    private fun getPayerTypeLabel(type: PayerType): String? {
        return when (type) {
            PayerType.PERSON -> resources.getString(R.string.user_zone_account_details_payer_type_person)
            PayerType.COMPANY -> resources.getString(R.string.user_zone_account_details_payer_type_company)
            PayerType.UNKNOWN -> null
        }
    }
}
