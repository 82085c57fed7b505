/*
 * Robolectric tests of the signed-in account area: editing contact data, adding, editing and
 * deleting travellers, a required traveller field, a traveller form opened while signed out,
 * account removal, the inbox and a market change in settings. signedIn registers an account on the
 * server and signs in through the access API. open builds and sets up an activity from an intent,
 * often the one the previous screen recorded as started. choose drives a selector's dialog. rows
 * gives a RecyclerView a fixed size so its row views exist, and travelerNames reads the names
 * those rows show.
 */
package com.lorrerio.v2.presentation.userzone.account

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.userzone.access.api.AccessAPI
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView
import com.lorrerio.v2.presentation.shared.editor.controls.TextFieldView
import com.lorrerio.v2.presentation.userzone.accountdetails.AccountDetailsActivity
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.userzone.accountremoval.AccountRemovalActivity
import com.lorrerio.v2.presentation.userzone.accountsettings.AccountSettingsActivity
import com.lorrerio.v2.presentation.userzone.inbox.screen.MessageInboxActivity
import com.lorrerio.v2.presentation.userzone.travelers.adding.AddTravelerActivity
import com.lorrerio.v2.presentation.userzone.travelers.list.TravelersActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.UserZoneAccounts

@RunWith(RobolectricTestRunner::class)
class UserZoneAccountTest : StandInServerTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private val accessApi: AccessAPI
        get() = ServicesComponent.Companion.getInstance().getUIContext().applicationServices().userZone().accessApi()

    private val accounts: UserZoneAccounts get() = UserZoneAccounts.of(server)

    /** An account on the stand-in server, signed in on the device. */
    private fun signedIn(email: String) {
        assertTrue(accounts.register(email))
        accessApi.login(email, accounts.mails(email).last().secret)
    }

    private fun <A : Activity> open(type: Class<A>, intent: android.content.Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The return type fixes the view type that findViewById infers, so callers get a TextFieldView
     * without a cast.
     */
    private fun Activity.field(id: Int): TextFieldView = findViewById(id)

    /** Taps the selector and picks the option with [label] in the list it opens. */
    private fun choose(selector: SelectableFieldView, label: String) {
        assertTrue(selector.binding.value.performClick())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView.adapter
        val index = (0 until items.count).first { items.getItem(it).toString() == label }
        dialog.listView.performItemClick(null, index, 0)
        assertTrue(idleUntil { selector.binding.value.selectedItem == label && selector.value != null })
    }

    /** The rows the list shows, laid out as on a screen. */
    private fun rows(list: Activity): RecyclerView = list.findViewById<RecyclerView>(R.id.travelersList).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun travelerNames(list: Activity): List<String> {
        val rows = rows(list)
        // Returns the names in row order, so the tests' list comparisons also check ordering.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.nameText).text.toString() }
    }

    @Test
    fun editingContactDataSavesItAndTheAccountDetailsShowIt() {
        signedIn("dora@example.com")
        val details = open(AccountDetailsActivity::class.java, AccountDetailsActivity.createIntent(context))
        val contactBlock = details.findViewById<View>(R.id.account_details_contact_module)
        // The edit button is clicked only after it shows, which happens once the contact block is
        // ready.
        assertTrue(idleUntil { contactBlock.findViewById<Button>(R.id.data_details_module_edit_button).isShown })
        assertTrue(contactBlock.findViewById<Button>(R.id.data_details_module_edit_button).performClick())

        // The editor is built from the intent the details screen recorded, so it gets exactly what
        // that screen passed.
        val editor = open(com.lorrerio.v2.presentation.userzone.contactdata.ContactDataActivity::class.java, shadowOf(details).nextStartedActivity)
        // Waiting for the account's current email shows that the editor has loaded its data before
        // any field is changed.
        assertTrue(idleUntil { editor.field(R.id.emailField).text == "dora@example.com" })
        editor.field(R.id.emailField).text = "dora.contact@example.com"
        choose(editor.findViewById(R.id.countryCodeSelector), "Germany (+49)")
        editor.field(R.id.phoneField).text = "1512 3456789"
        editor.tap(R.id.submitButton)
        assertTrue(idleUntil { editor.isFinishing })

        // A newly opened details screen must show the saved values, not what the first screen
        // held.
        val reopened = open(AccountDetailsActivity::class.java, AccountDetailsActivity.createIntent(context))
        val values = { reopened.findViewById<android.view.ViewGroup>(R.id.account_details_contact_module).let { block ->
            val rows = block.findViewById<android.view.ViewGroup>(R.id.data_details_module_section_container)
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.data_details_module_section_value).text.toString() }
        } }
        // The phone number is expected as the chosen code, a space, and the typed digits with
        // their space removed: "1512 3456789" becomes "+49 15123456789".
        assertTrue(idleUntil { values() == listOf("dora.contact@example.com", "+49 15123456789") })
    }

    @Test
    fun aTravellerAddedEditedAndDeletedShowsInTheList() {
        signedIn("emil@example.com")
        val list = open(TravelersActivity::class.java, TravelersActivity.createIntent(context))
        // A newly registered account has no travellers, so the empty container must show before
        // anything is added.
        assertTrue(idleUntil { list.findViewById<View>(R.id.emptyListContainer).isShown })
        list.tap(R.id.addTravelerActionButton)

        val form = open(AddTravelerActivity::class.java, shadowOf(list).nextStartedActivity)
        assertTrue(idleUntil { !form.findViewById<View>(R.id.progressBar).isShown })
        form.field(R.id.firstNameField).text = "Anna"
        form.field(R.id.lastNameField).text = "Nowak"
        choose(form.findViewById(R.id.sexSelector), context.getString(R.string.travelers_gender_female))
        form.tap(R.id.addTravelerActionButton)
        assertTrue(idleUntil { form.isFinishing })

        val afterAdding = open(TravelersActivity::class.java, TravelersActivity.createIntent(context))
        assertTrue(idleUntil { travelerNames(afterAdding) == listOf("Anna Nowak") })
        // Only one traveller exists, so the edit action on the first row belongs to the one just
        // added.
        assertTrue(rows(afterAdding).getChildAt(0).findViewById<Button>(R.id.editAction).performClick())

        val edit = open(AddTravelerActivity::class.java, shadowOf(afterAdding).nextStartedActivity)
        // The form must show the saved last name before it is changed, which shows it was opened
        // for the existing traveller.
        assertTrue(idleUntil { edit.field(R.id.lastNameField).text == "Nowak" })
        edit.field(R.id.lastNameField).text = "Kowalska"
        edit.tap(R.id.addTravelerActionButton)
        assertTrue(idleUntil { edit.isFinishing })

        val afterEditing = open(TravelersActivity::class.java, TravelersActivity.createIntent(context))
        assertTrue(idleUntil { travelerNames(afterEditing) == listOf("Anna Kowalska") })
        // Delete is tapped on the same screen, not a reopened one, so that screen must update in
        // place: the empty container shows and no rows remain.
        assertTrue(rows(afterEditing).getChildAt(0).findViewById<Button>(R.id.deleteAction).performClick())
        assertTrue(idleUntil { afterEditing.findViewById<View>(R.id.emptyListContainer).isShown })
        assertTrue(travelerNames(afterEditing).isEmpty())
    }

    @Test
    fun aRequiredTravellerFieldLeftEmptyShowsItsError() {
        signedIn("fred@example.com")
        val form = open(AddTravelerActivity::class.java, AddTravelerActivity.createIntent(context, null))
        assertTrue(idleUntil { !form.findViewById<View>(R.id.progressBar).isShown })
        form.field(R.id.lastNameField).text = "Nowak"
        choose(form.findViewById(R.id.sexSelector), context.getString(R.string.travelers_gender_male))

        // Only requests made after the tap are checked, so no "editCoTraveler" call may go out
        // while a required field is empty.
        val sent = server.requests().size
        form.tap(R.id.addTravelerActionButton)

        // The error is checked straight after the tap with no waiting, so the tap itself must set
        // it.
        assertEquals(context.getString(R.string.travelers_required_field), form.field(R.id.firstNameField).error?.toString())
        assertNull(form.field(R.id.lastNameField).error)
        assertTrue(server.requests().drop(sent).none { it.body.contains("editCoTraveler") })
    }

    @Test
    fun theTravellerFormOpenedSignedOutShowsOnceTheUserSignsIn() {
        // The controller is kept so the same activity can be cycled through its lifecycle after
        // signing in.
        val controller = Robolectric.buildActivity(AddTravelerActivity::class.java, AddTravelerActivity.createIntent(context, null)).setup()
        val form = controller.get()
        assertEquals(View.GONE, form.findViewById<View>(R.id.addTravelerModuleView).visibility)

        signedIn("jack@example.com")
        // After this lifecycle round trip the form module must be visible right away, and the
        // progress bar must then go away.
        controller.pause().stop().restart().start().resume()

        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.addTravelerModuleView).visibility)
        assertTrue(idleUntil { !form.findViewById<View>(R.id.progressBar).isShown })
    }

    @Test
    fun removingTheAccountSignsTheUserOut() {
        signedIn("gina@example.com")
        val removal = open(AccountRemovalActivity::class.java, AccountRemovalActivity.createIntent(context))

        removal.tap(R.id.account_removal_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(idleUntil { removal.isFinishing })
        assertNull(accessApi.authUser())
        // The account must be gone from the server as well as signed out on the device.
        assertNull(accounts.account("gina@example.com"))
    }

    @Test
    fun theInboxListsTheMessagesAndOpeningOneShowsIt() {
        signedIn("ines@example.com")
        val inbox = open(MessageInboxActivity::class.java, MessageInboxActivity.createIntent(context))
        // Each call lays the list out again, so every poll of titles sees the rows that exist at
        // that moment.
        val rows = { inbox.findViewById<RecyclerView>(R.id.messages_list).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        } }
        val titles = { rows().let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemTitle).text.toString() } } }
        // A new account's inbox must list exactly these two messages in this order.
        assertTrue(idleUntil { titles() == listOf("Welcome to Lorrerio", "Save your co-travellers") })

        // Clicking the second row must open that message in a dialog with its text.
        assertTrue(rows().getChildAt(1).performClick())
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Add the people you travel with and book for them in a few taps.", dialog.findViewById<TextView>(R.id.dialog_msg).text.toString())
    }

    @Test
    fun aSettingChangedInTheAccountSettingsIsKept() {
        signedIn("hugo@example.com")
        val dashboard = open(DashboardActivity::class.java, DashboardActivity.createIntent(context, DashboardTab.Profile))
        // findViewsWithText collects views whose text contains the settings label, ignoring case,
        // and single() below requires exactly one match.
        val names = dashboard.findViewById<android.view.ViewGroup>(R.id.menuModule).let { menu ->
            val found = ArrayList<View>()
            menu.findViewsWithText(found, context.getString(R.string.user_zone_menu_settings), View.FIND_VIEWS_WITH_TEXT)
            found
        }
        // The click goes to the match's parent, the menu row, which must report that it handled
        // the click.
        assertTrue((names.single().parent as View).performClick())
        val settings = open(AccountSettingsActivity::class.java, shadowOf(dashboard).nextStartedActivity)

        val markets = ServicesComponent.Companion.getInstance().getUIContext().applicationServices().markets()
        // Picks a market other than the current one, so the change can be seen on the screen and
        // after reopening it.
        val other = markets.availableMarkets().first { it != markets.currentMarket() }
        val value = { activity: Activity -> activity.findViewById<TextView>(R.id.menu_item_value).text.toString() }
        assertEquals(markets.currentMarket().name, value(settings))
        // The row is reached through the parent of the menu_item_lables view, and clicking it must
        // open the market list dialog.
        assertTrue((settings.findViewById<View>(R.id.menu_item_lables).parent as View).performClick())
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog item is chosen by matching its text against the other market's name.
        val index = (0 until dialog.listView.adapter.count).first { dialog.listView.adapter.getItem(it).toString() == other.name }
        dialog.listView.performItemClick(null, index, 0)
        assertTrue(idleUntil { value(settings) == other.name })

        // A newly opened settings screen must show the chosen market, so the choice was stored and
        // not only displayed.
        val reopened = open(AccountSettingsActivity::class.java, AccountSettingsActivity.createIntent(context))
        assertEquals(other.name, value(reopened))
    }
}
