/*
 * Edits the user's contact data. start loads the account details and the country list off the main
 * thread behind a skeleton, show fills the form and country options, and submit validates, sends
 * the change and closes on success. Loads and saves go into one disposable set that stop clears,
 * so nothing renders after the screen stops. A failed load shows a retry error; a failed save
 * re-enables the button.
 */
package com.lorrerio.v2.presentation.userzone.contactdata.screen

import android.content.res.Resources
import android.view.View
import com.lorrerio.R
import com.lorrerio.userzone.account.infrastructure.Country
import com.lorrerio.userzone.account.query.AccountDetailsProjection
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.type.ContactDataInput
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Edits the signed-in user's contact data: the form is filled from the account, the field rules
 * are checked on submit (valid e-mail; a phone needs its dialling code and 6 to 15 digits), and
 * the saved data closes the screen. Choosing the phone's country fills in its dialling code.
 */
class ContactDataEditorScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<ContactDataEditorView> {

    private var view: ContactDataEditorView? = null
    /**
     * clear, unlike dispose, leaves the set usable, so a later start can add new loads.
     */
    private val disposables = CompositeDisposable()
    private val accountApi get() = uiContext.applicationServices().userZone().account()

    override fun bindView(view: ContactDataEditorView) {
        this.view = view
        with(view.binding) {
            emailField.setLabel(resources.getString(R.string.contact_data_email))
            countryCodeSelector.setTitle(resources.getString(R.string.contact_data_country_code))
            regionCodeField.setLabel(resources.getString(R.string.contact_data_region_code))
            phoneField.setLabel(resources.getString(R.string.contact_data_phone))
            formPurposeNote.setText(R.string.contact_data_form_purpose)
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
        // Without a bound view nothing loads; the retry action calls this method again from the
        // error view.
        val binding = view?.binding ?: return
        binding.error.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.contentSkeleton.visibility = View.VISIBLE
        // Both calls run in one callable, so a failure in either shows the error and none of the
        // form.
        disposables.add(
            Single.fromCallable { accountApi.accountDetails() to accountApi.countries() }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({ (account, countries) -> show(account.contactData, countries) }, { error ->
                    uiContext.crashLogger().logException(error)
                    binding.contentSkeleton.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                    binding.error.render(
                        ErrorView.ViewModel.Error(
                            resources.getString(R.string.user_zone_error_generic), null,
                            resources.getString(R.string.common_action_retry), ::load,
                        ),
                    )
                }),
        )
    }

    private fun show(contact: AccountDetailsProjection.ContactData, countries: List<Country>) {
        val binding = view?.binding ?: return
        binding.countryCodeSelector.setOptions(countries.map { SelectableFieldView.Option("${it.name} (${it.phoneCode})", it.code) })
        // Choosing a country writes its dialling code into the region field, replacing whatever
        // was typed there.
        binding.countryCodeSelector.setOnOptionSelected { option ->
            countries.find { it.code == option.value }?.let { binding.regionCodeField.text = it.phoneCode }
        }
        binding.emailField.text = contact.email.orEmpty()
        binding.countryCodeSelector.value = contact.phoneCountryCode
        binding.regionCodeField.text = contact.phoneRegionCode.orEmpty()
        binding.phoneField.text = contact.phoneNumber.orEmpty()
        binding.contentSkeleton.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        // The submit button is enabled here, once the form holds the account's data.
        binding.submitButton.isEnabled = true
    }

    private fun submit() {
        val view = view ?: return
        val binding = view.binding
        val email = binding.emailField.text.trim()
        // Spaces and hyphens are removed, so "600 123-456" becomes "600123456", nine digits, which
        // PHONE accepts.
        val number = binding.phoneField.text.replace(Regex("[\\s-]"), "")
        val regionCode = binding.regionCodeField.text.trim()
        val emailError = if (EMAIL.matches(email)) null else resources.getString(R.string.contact_data_email_error)
        // An empty number skips both phone checks, so the phone fields are optional while the
        // e-mail always has to match.
        val phoneError = if (number.isEmpty() || PHONE.matches(number)) null else resources.getString(R.string.contact_data_phone_error)
        val regionError = if (number.isEmpty() || REGION_CODE.matches(regionCode)) null else resources.getString(R.string.contact_data_region_code_error)
        // All three errors are set on every submit, so a corrected field loses its earlier
        // message.
        binding.emailField.setError(emailError)
        binding.phoneField.setError(phoneError)
        binding.regionCodeField.setError(regionError)
        if (emailError != null || phoneError != null || regionError != null) return

        // Without a number, the country, region code and number are sent as null; otherwise the
        // selector's country code goes with them.
        val input = if (number.isEmpty()) ContactDataInput(email, null, null, null)
        else ContactDataInput(email, binding.countryCodeSelector.value, regionCode, number)
        // Disabled while saving so a second tap can't send the change twice; success closes the
        // screen and failure turns the button back on.
        binding.submitButton.isEnabled = false
        disposables.add(
            Single.fromCallable { accountApi.changeContactData(input) }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({
                    view.showToast(resources.getString(R.string.user_zone_saved), EskyToastView.Type.POSITIVE)
                    view.close()
                }, { error ->
                    uiContext.crashLogger().logException(error)
                    binding.submitButton.isEnabled = true
                    view.showToast(resources.getString(R.string.user_zone_error_generic), EskyToastView.Type.NEGATIVE)
                }),
        )
    }

    private companion object {
        /**
         * EMAIL needs a local part, an @, and a domain ending in a dot and at least two letters.
         * REGION_CODE accepts an optional plus and 1 to 4 digits, so "+48" and "48" pass but
         * "+12345" fails. PHONE takes only 6 to 15 digits, checked after stripping.
         */
        val EMAIL = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")
        val PHONE = Regex("^\\d{6,15}$")
        val REGION_CODE = Regex("^\\+?\\d{1,4}$")
    }
}
