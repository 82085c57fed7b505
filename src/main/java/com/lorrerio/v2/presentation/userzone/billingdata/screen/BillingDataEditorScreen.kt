/*
 * Presenter for the billing form. bindView labels the fields and wires the payer type picker and
 * the submit button. start loads the account details and the country list together on the io
 * scheduler, and show fills the form from them. payerType reads the picker value back as a
 * PayerType for both showPayerFields and submit, so the visible fields and the validated ones
 * agree. Every subscription goes into one CompositeDisposable that stop clears, so loads and saves
 * still running when the screen stops deliver nothing.
 */
package com.lorrerio.v2.presentation.userzone.billingdata.screen

import android.content.res.Resources
import android.view.View
import com.lorrerio.R
import com.lorrerio.userzone.account.api.PayerType
import com.lorrerio.userzone.account.infrastructure.Country
import com.lorrerio.userzone.account.query.AccountDetailsProjection
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView
import com.lorrerio.v2.presentation.shared.editor.controls.TextFieldView
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Edits the signed-in user's billing (payer) data: a private person needs a first and last name,
 * a company its name and tax number; the form shows only the fields of the chosen payer type.
 * The saved data closes the screen.
 */
class BillingDataEditorScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<BillingDataEditorView> {

    private var view: BillingDataEditorView? = null
    /**
     * clear, unlike dispose, keeps the container usable, so the same screen can add new work after
     * a later start.
     */
    private val disposables = CompositeDisposable()
    private val accountApi get() = uiContext.applicationServices().userZone().account()

    override fun bindView(view: BillingDataEditorView) {
        this.view = view
        // Labels, options and listeners are set once at bind time; the values arrive later from
        // show.
        with(view.binding) {
            payerTypeField.setTitle(resources.getString(R.string.user_zone_account_details_payer_type_field_header))
            // Each option's value is the enum constant's name, which payerType later matches back
            // to a PayerType.
            payerTypeField.setOptions(
                listOf(
                    SelectableFieldView.Option(resources.getString(R.string.user_zone_account_details_payer_type_person), PayerType.PERSON.name),
                    SelectableFieldView.Option(resources.getString(R.string.user_zone_account_details_payer_type_company), PayerType.COMPANY.name),
                ),
            )
            // Switching the type only toggles which name fields are visible; the hidden fields
            // keep their text.
            payerTypeField.setOnOptionSelected { showPayerFields() }
            firstNameField.setLabel(resources.getString(R.string.travelers_first_name))
            lastNameField.setLabel(resources.getString(R.string.travelers_last_name))
            companyNameField.setLabel(resources.getString(R.string.user_zone_account_details_payer_company_name_field_header))
            taxNoField.setLabel(resources.getString(R.string.user_zone_account_details_payer_tax_number_field_header))
            streetField.setLabel(resources.getString(R.string.billing_data_street))
            houseNoField.setLabel(resources.getString(R.string.billing_data_house_number))
            postalCodeField.setLabel(resources.getString(R.string.billing_data_postal_code))
            cityField.setLabel(resources.getString(R.string.billing_data_city))
            countryField.setTitle(resources.getString(R.string.billing_data_country))
            formPurposeNote.setText(R.string.user_zone_account_details_payer_section_description)
            submitButton.setText(R.string.contact_data_submit)
            submitButton.setOnClickListener { submit() }
        }
    }

    override fun start() {
        load()
    }

    override fun stop() {
        disposables.clear()
    }

    private fun load() {
        // With no bound view there is nothing to fill, so no request is made.
        val binding = view?.binding ?: return
        // Hides the error and the content and shows the skeleton; this also resets the screen when
        // the retry action calls load again.
        binding.error.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.contentSkeleton.visibility = View.VISIBLE
        // Both calls run one after the other on the io thread, and if either throws, the whole
        // load goes to the error branch.
        disposables.add(
            Single.fromCallable { accountApi.accountDetails() to accountApi.countries() }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({ (account, countries) -> show(account.payerDetails, countries) }, { error ->
                    uiContext.crashLogger().logException(error)
                    binding.contentSkeleton.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                    // The retry action calls load again, which resets visibility and issues a
                    // fresh request.
                    binding.error.render(
                        ErrorView.ViewModel.Error(
                            resources.getString(R.string.user_zone_error_generic), null,
                            resources.getString(R.string.common_action_retry), ::load,
                        ),
                    )
                }),
        )
    }

    private fun show(payer: AccountDetailsProjection.PayerDetails, countries: List<Country>) {
        val binding = view?.binding ?: return
        // Each country's code is the option value and its name the label, so countryField.value,
        // both as loaded and as saved, holds a country code.
        binding.countryField.setOptions(countries.map { SelectableFieldView.Option(it.name, it.code) })
        // A stored UNKNOWN type opens the form as a person; any other type is selected as stored.
        binding.payerTypeField.value = (if (payer.type == PayerType.UNKNOWN) PayerType.PERSON else payer.type).name
        // Missing values become empty strings, so each text field gets text rather than null.
        binding.firstNameField.text = payer.firstName.orEmpty()
        binding.lastNameField.text = payer.lastName.orEmpty()
        binding.companyNameField.text = payer.companyName.orEmpty()
        binding.taxNoField.text = payer.taxNumber.orEmpty()
        binding.streetField.text = payer.address?.addressLine1.orEmpty()
        binding.houseNoField.text = payer.address?.addressLine2.orEmpty()
        binding.postalCodeField.text = payer.address?.zipCode.orEmpty()
        binding.cityField.text = payer.address?.city.orEmpty()
        binding.countryField.value = payer.address?.country
        // Runs after the type is set, so the visible name fields match the loaded type.
        showPayerFields()
        binding.contentSkeleton.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Matches the picker value against the enum names. No view, no value or an unmatched name all
     * fall back to PERSON: for example, "COMPANY" gives COMPANY while null gives PERSON.
     */
    private fun payerType(): PayerType = PayerType.values().find { it.name == view?.binding?.payerTypeField?.value } ?: PayerType.PERSON

    private fun showPayerFields() {
        val binding = view?.binding ?: return
        val company = payerType() == PayerType.COMPANY
        // Company hides the person's names and shows the company name and tax number; any other
        // type does the reverse.
        listOf(binding.firstNameField, binding.lastNameField).forEach { it.visibility = if (company) View.GONE else View.VISIBLE }
        listOf(binding.companyNameField, binding.taxNoField).forEach { it.visibility = if (company) View.VISIBLE else View.GONE }
    }

    private fun submit() {
        val view = view ?: return
        val binding = view.binding
        val type = payerType()
        // Only the name fields of the chosen type are required; the address fields may stay empty.
        val required = if (type == PayerType.COMPANY) listOf(binding.companyNameField, binding.taxNoField) else listOf(binding.firstNameField, binding.lastNameField)
        // map runs required on every field before all checks the results, so each blank field gets
        // its error mark, not just the first. For example, with both names blank, two errors show.
        if (!required.map(::required).all { it }) return
        // Returns the trimmed text, or null when it is empty or only whitespace, so blank fields
        // are sent as missing values.
        fun TextFieldView.value() = text.trim().ifEmpty { null }
        // Name fields of the other type are sent as null even if filled, because hidden fields
        // keep their text.
        val payer = AccountDetailsProjection.PayerDetails(
            type = type,
            firstName = binding.firstNameField.value().takeIf { type == PayerType.PERSON },
            lastName = binding.lastNameField.value().takeIf { type == PayerType.PERSON },
            companyName = binding.companyNameField.value().takeIf { type == PayerType.COMPANY },
            taxNumber = binding.taxNoField.value().takeIf { type == PayerType.COMPANY },
            address = AccountDetailsProjection.Address(
                binding.streetField.value(), binding.houseNoField.value(), binding.postalCodeField.value(),
                binding.cityField.value(), binding.countryField.value,
            ),
        )
        // Disabled during the save to block a second submit; the error branch re-enables it, and
        // success closes the screen.
        binding.submitButton.isEnabled = false
        disposables.add(
            Single.fromCallable { accountApi.changeBillingData(payer) }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({
                    // Any call that completes counts as saved; only a thrown error takes the
                    // failure branch.
                    view.showToast(resources.getString(R.string.user_zone_saved), EskyToastView.Type.POSITIVE)
                    view.close()
                }, { error ->
                    uiContext.crashLogger().logException(error)
                    binding.submitButton.isEnabled = true
                    view.showToast(resources.getString(R.string.user_zone_error_generic), EskyToastView.Type.NEGATIVE)
                }),
        )
    }

    /**
     * Sets the required-field error on a blank field, where whitespace counts as blank, clears it
     * on a filled one, and returns whether the field was filled.
     */
    private fun required(field: TextFieldView): Boolean {
        val filled = field.text.isNotBlank()
        field.setError(if (filled) null else resources.getString(R.string.travelers_required_field))
        return filled
    }
}
