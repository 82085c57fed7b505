/*
 * Drives the traveller form. bindView wires the gender options, document rows and buttons. start
 * then either shows the access-expired module when no user is signed in, or reveals the form and
 * runs load until a load has succeeded. load reads the countries and, given an id, the matching
 * co-traveller on the io scheduler, and show fills the selectors and fields on the ui scheduler.
 * The documents map keeps the ID card and passport between panel visits: openDocument copies an
 * entry into the shared panel, closeDocument writes it back or removes it, and save builds a
 * TravelerInput from the fields and the map and stores it off the main thread.
 */
package com.lorrerio.v2.presentation.userzone.travelers.adding.screen

import android.content.res.Resources
import android.view.View
import com.lorrerio.R
import com.lorrerio.userzone.account.infrastructure.CoTraveler
import com.lorrerio.userzone.account.infrastructure.Country
import com.lorrerio.v2.databinding.ViewTravelerDocumentDetailsBinding
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.editor.controls.DateFieldView
import com.lorrerio.v2.presentation.shared.editor.controls.MultiEditableView
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView
import com.lorrerio.v2.presentation.shared.editor.controls.TextFieldView
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule
import com.lorrerio.v2.type.Gender
import com.lorrerio.v2.type.TravelerDocumentInput
import com.lorrerio.v2.type.TravelerInput
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Adds a co-traveller, or edits the one [edit] names: first and last name and gender are required,
 * dates are yyyy-MM-dd; the ID card and passport are edited on their own panel (a document needs
 * its number). A saved traveller closes the screen.
 */
class AddTravelerScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
    private val accessExpiredViewModelFactory: AccessExpiredModule.ViewModelFactory,
) : Screen<AddTravelerScreenView> {

    /**
     * Keys of documents. One panel serves both kinds, and editedDocument records which kind it
     * currently holds.
     */
    private enum class Document { ID_CARD, PASSPORT }

    private var view: AddTravelerScreenView? = null
    /**
     * Set by edit before start and passed unchanged to saveCoTraveler. It stays null for a new
     * traveller.
     */
    private var travelerId: String? = null
    /**
     * Holds at most one entry per kind. It is the only copy of document data between panel visits,
     * because openDocument overwrites the panel fields each time.
     */
    private val documents = mutableMapOf<Document, TravelerDocumentInput>()
    private var editedDocument: Document? = null
    /**
     * Set only in load's success branch. A failed load, or one whose result was dropped by stop,
     * runs again on the next start.
     */
    private var loaded = false
    /**
     * Cleared in stop, which disposes pending load and save subscriptions so their callbacks do
     * not reach the view after the screen stops.
     */
    private val disposables = CompositeDisposable()
    /**
     * A getter, so the user-zone service is looked up through uiContext on every use rather than
     * kept in a field.
     */
    private val userZone get() = uiContext.applicationServices().userZone()

    /** The co-traveller to edit; null adds a new one. */
    fun edit(id: String?) {
        travelerId = id
    }

    override fun bindView(view: AddTravelerScreenView) {
        // start returns early while view is null, so bindView has to run first.
        this.view = view
        val module = view.binding.addTravelerModuleView
        val details = module.binding.travelerDetails
        // Each option pairs a display string with the Gender raw value that save turns back into a
        // Gender.
        details.sexSelector.setOptions(
            listOf(
                SelectableFieldView.Option(resources.getString(R.string.travelers_gender_male), Gender.MALE.rawValue),
                SelectableFieldView.Option(resources.getString(R.string.travelers_gender_female), Gender.FEMALE.rawValue),
            ),
        )
        details.idCard.setOnEditSelected { openDocument(Document.ID_CARD) }
        details.passport.setOnEditSelected { openDocument(Document.PASSPORT) }
        details.addTravelerButton.setOnClickListener { save() }
        // The panel's save button only moves the panel contents into the documents map. Nothing is
        // sent until addTravelerButton runs save.
        module.binding.documentDetails.saveButton.setOnClickListener { closeDocument() }
        // Fills both rows from the current map; on a first bind the map is empty, so both rows
        // show the add text.
        showDocumentSummaries()
    }

    override fun start() {
        val view = view ?: return
        // With no signed-in user, the form is replaced by the access-expired module, whose action
        // opens sign-in, and nothing is loaded.
        if (userZone.accessApi().authUser() == null) {
            view.binding.addTravelerModuleView.visibility = View.GONE
            view.binding.accessExpiredModuleView.visibility = View.VISIBLE
            view.binding.accessExpiredModuleView.render(accessExpiredViewModelFactory.createAccessExpired { view.navigateToLogin() })
            return
        }
        view.binding.accessExpiredModuleView.hide()
        view.binding.addTravelerModuleView.visibility = View.VISIBLE
        // Hides an overlay left behind by a load or save whose result was dropped when stop
        // cleared disposables.
        view.binding.addTravelerModuleView.showProgress(false)
        // After the first successful load, returning to the screen keeps what the user has typed
        // instead of reloading over it.
        if (!loaded) load()
    }

    override fun stop() {
        disposables.clear()
    }

    private fun load() {
        val module = view?.binding?.addTravelerModuleView ?: return
        module.showProgress(true)
        // Hides the error from an earlier failed attempt while this one runs.
        module.binding.errorContainer.visibility = View.GONE
        val id = travelerId
        // Countries and the traveller are read in one callable. With a null id, the traveller half
        // is null. An id that matches no co-traveller also gives null, so the form opens with only
        // the options filled.
        disposables.add(
            Single.fromCallable { userZone.account().countries() to id?.let { userZone.account().coTravelers().find { it.id == id } } }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({ (countries, traveler) ->
                    loaded = true
                    module.showProgress(false)
                    show(countries, traveler)
                }, { error ->
                    uiContext.crashLogger().logException(error)
                    module.showProgress(false)
                    module.binding.errorContainer.visibility = View.VISIBLE
                    module.binding.errorContainer.render(
                        ErrorView.ViewModel.Error(
                            resources.getString(R.string.user_zone_error_generic), null,
                            resources.getString(R.string.common_action_retry), ::load,
                        ),
                    )
                }),
        )
    }

    private fun show(countries: List<Country>, coTraveler: CoTraveler?) {
        val module = view?.binding?.addTravelerModuleView ?: return
        // One option list feeds the nationality selector and both document country selectors; each
        // option shows a country's name and stores its code.
        val options = countries.map { SelectableFieldView.Option(it.name, it.code) }
        val details = module.binding.travelerDetails
        details.nationalitySelector.setOptions(options)
        module.binding.documentDetails.countryOfIssue.setOptions(options)
        module.binding.documentDetails.countryOfResidence.setOptions(options)
        // Stops after setting the options for a new traveller, or when no co-traveller matched the
        // id.
        val traveler = coTraveler?.traveler ?: return
        details.firstNameField.text = traveler.firstName
        details.lastNameField.text = traveler.lastName
        details.sexSelector.value = traveler.gender.rawValue
        // A missing birth date shows as an empty field.
        details.dateSelector.text = traveler.birthDate.orEmpty()
        details.nationalitySelector.value = traveler.nationality
        // Entries are added only for documents the traveller has, so a missing document leaves its
        // row with the add text.
        traveler.idCard?.let { documents[Document.ID_CARD] = it }
        traveler.passport?.let { documents[Document.PASSPORT] = it }
        showDocumentSummaries()
    }

    private fun openDocument(document: Document) {
        val module = view?.binding?.addTravelerModuleView ?: return
        // Remembered so that closeDocument knows which entry to write or remove.
        editedDocument = document
        val fields = module.binding.documentDetails
        // Null for a kind not yet added, so every field below is cleared rather than still showing
        // the other document's values.
        val saved = documents[document]
        fields.numberField.text = saved?.documentNumber.orEmpty()
        fields.issueDateField.text = saved?.documentIssueDate.orEmpty()
        fields.expirationDateField.text = saved?.documentExpirationDate.orEmpty()
        fields.countryOfResidence.value = saved?.documentCountryOfResidence
        fields.countryOfIssue.value = saved?.documentCountryOfIssue
        // Clears errors left from an earlier panel visit, since the same field views serve both
        // documents.
        listOf(fields.numberField, fields.issueDateField, fields.expirationDateField).forEach { it.setError(null) }
        module.showDocument(true)
    }

    /** Keeps the document when its fields keep the rules; an empty panel removes the document. */
    private fun closeDocument() {
        val module = view?.binding?.addTravelerModuleView ?: return
        // With no document open, the button does nothing.
        val document = editedDocument ?: return
        val fields = module.binding.documentDetails
        // All texts blank and no country picked removes the entry. For example, clearing the
        // passport's number and dates and leaving both countries unset drops the passport from the
        // input save builds.
        if (isEmpty(fields)) {
            documents.remove(document)
        } else {
            val numberError = required(fields.numberField)
            // Building the list runs both date checks, so each malformed date shows its error in
            // the same tap; all only combines the results.
            val datesValid = listOf(dateError(fields.issueDateField), dateError(fields.expirationDateField)).all { it }
            // A failed check leaves the panel open with its errors and leaves the map unchanged.
            if (!numberError || !datesValid) return
            // The number is stored trimmed. Each date goes through its toString, or stays null
            // when the field yields no date. The countries are the selected codes.
            documents[document] = TravelerDocumentInput(
                fields.numberField.text.trim(),
                fields.issueDateField.date?.toString(),
                fields.expirationDateField.date?.toString(),
                fields.countryOfResidence.value,
                fields.countryOfIssue.value,
            )
        }
        // Reset only after the panel closes, so a failed check keeps the same document open for
        // correction.
        editedDocument = null
        module.showDocument(false)
        showDocumentSummaries()
    }

    /**
     * Blank text counts as empty, so a number made only of spaces, with no country chosen, removes
     * the document instead of failing the number check.
     */
    private fun isEmpty(fields: ViewTravelerDocumentDetailsBinding): Boolean =
        listOf(fields.numberField, fields.issueDateField, fields.expirationDateField).all { it.text.isBlank() } &&
            fields.countryOfResidence.value == null && fields.countryOfIssue.value == null

    private fun showDocumentSummaries() {
        val details = view?.binding?.addTravelerModuleView?.binding?.travelerDetails ?: return
        summary(details.idCard, documents[Document.ID_CARD])
        summary(details.passport, documents[Document.PASSPORT])
    }

    private fun summary(row: MultiEditableView, document: TravelerDocumentInput?) {
        // For example, a stored ID card numbered AB1 shows "AB1", while a kind with no entry shows
        // the add text.
        row.setSummary(document?.documentNumber ?: resources.getString(R.string.travelers_document_add))
    }

    private fun save() {
        val view = view ?: return
        val module = view.binding.addTravelerModuleView
        val details = module.binding.travelerDetails
        // Every check runs before all is applied, so each invalid field shows its error in the
        // same tap rather than only the first one.
        val valid = listOf(
            required(details.firstNameField),
            required(details.lastNameField),
            required(details.sexSelector),
            dateError(details.dateSelector),
        ).all { it }
        if (!valid) return
        // The !! on the gender value holds because the required check on sexSelector passed.
        // Nationality may stay null. The documents come from the map, not from the panel fields.
        val traveler = TravelerInput(
            firstName = details.firstNameField.text.trim(),
            lastName = details.lastNameField.text.trim(),
            gender = Gender.safeValueOf(details.sexSelector.value!!),
            birthDate = details.dateSelector.date?.toString(),
            nationality = details.nationalitySelector.value,
            idCard = documents[Document.ID_CARD],
            passport = documents[Document.PASSPORT],
        )
        // The overlay covers the form until the save result arrives.
        module.showProgress(true)
        // travelerId from edit goes with the input; it is null for a new traveller.
        disposables.add(
            Single.fromCallable { userZone.account().saveCoTraveler(travelerId, traveler) }
                .subscribeOn(uiContext.schedulers().io())
                .observeOn(uiContext.schedulers().ui())
                .subscribe({
                    module.showProgress(false)
                    view.showToast(resources.getString(R.string.user_zone_saved), EskyToastView.Type.POSITIVE)
                    // Finishes the hosting activity. The travellers list reads co-travellers again
                    // on each start.
                    view.close()
                }, { error ->
                    uiContext.crashLogger().logException(error)
                    module.showProgress(false)
                    // On failure the form stays open with its values, so save can be tapped again.
                    view.showToast(resources.getString(R.string.user_zone_error_generic), EskyToastView.Type.NEGATIVE)
                }),
        )
    }

    /** Shows the required-field error on an empty field; true when the field is filled. */
    private fun required(field: TextFieldView): Boolean {
        val filled = field.text.isNotBlank()
        field.setError(if (filled) null else resources.getString(R.string.travelers_required_field))
        return filled
    }

    /**
     * The same rule as the text check, applied to a selector: it counts as filled when a value is
     * chosen.
     */
    private fun required(field: SelectableFieldView): Boolean {
        val filled = field.value != null
        field.setError(if (filled) null else resources.getString(R.string.travelers_required_field))
        return filled
    }

    /**
     * Returns true and clears the error when the field is not malformed. A malformed date gets the
     * date error and returns false.
     */
    private fun dateError(field: DateFieldView): Boolean {
        val malformed = field.isMalformed()
        field.setError(if (malformed) resources.getString(R.string.travelers_date_error) else null)
        return !malformed
    }
}
