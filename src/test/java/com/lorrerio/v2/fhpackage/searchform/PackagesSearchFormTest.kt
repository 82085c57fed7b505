/*
 * Drives the packages search form activity through Compose's semantics tree. nodes() collects
 * every semantics node in the activity's window and in any dialogs shown over it. node(),
 * waitFor() and shows() find a node by test tag, text, edited text or content description, and
 * click(), type(), pick() and pickDay() invoke that node's semantics actions. idle() runs before
 * each lookup so that state changes reach the composition. The tests check a full search against
 * the requests the server recorded, the validation errors shown for the date and room rules, and
 * the view model's form state when the room picker closes.
 */
package com.lorrerio.v2.fhpackage.searchform

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.lorrerio.v2.portfolio.domain.models.criteria.Age
import com.lorrerio.v2.portfolio.domain.models.criteria.Room
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import com.lorrerio.R
import com.lorrerio.v2.testing.StandInServerTest
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PackagesSearchFormTest : StandInServerTest() {

    /**
     * Read on every access, so it is always the application of the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * setup() creates, starts, resumes and shows the activity, so its Compose content is attached
     * before any nodes are read.
     */
    private fun open(): Activity =
        Robolectric.buildActivity(PackagesSearchFormActivity::class.java, PackagesSearchFormActivity.createIntent(context)).setup().get()

    // Compose is driven through its semantics tree (androidx.compose.ui.test is not on the test classpath).
    private fun Activity.nodes(): List<SemanticsNode> {
        // Depth-first walk: each view comes before its descendants, so every Compose root anywhere
        // in the hierarchy is reached.
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Flattens the semantics tree in the same depth-first order, with each node before its
        // children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The screen's window, then the dialogs shown over it (the calendar).
        val windows = listOf(window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // Only Compose roots implement ViewRootForTest. The screen's nodes come before the
        // dialogs' nodes, so when a text appears in both, a first-match lookup returns the
        // screen's node.
        return windows.flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * Everything a node can be matched on. A property that is not set adds nothing, so a node with
     * no text yields an empty list.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * A tag match and a text match count equally. The first match in nodes() order wins.
     */
    private fun Activity.node(text: String): SemanticsNode? =
        nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.TestTag) == text || n.texts().any { it == text } }

    /**
     * Sends the snapshot changes made outside composition (the view model's state collected into
     * Compose), as Compose's own test rule does, then runs the main looper for 20 ms. Compose sends
     * them from a process-wide dispatcher that Robolectric's looper reset between tests can leave
     * stalled, so without this a later test in the JVM may not see the screen change.
     */
    private fun idle() {
        Snapshot.sendApplyNotifications()
        // idleFor moves the paused looper's clock forward 20 ms, so work posted with a delay up to
        // that long also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun Activity.waitFor(text: String): SemanticsNode {
        // Polls at most 300 times, each round with 20 ms of looper time and a 10 ms real sleep, so
        // a missing text fails after roughly 3 s of wall time.
        repeat(300) {
            idle()
            node(text)?.let { return it }
            Thread.sleep(10)
        }
        // The failure message lists every text on screen, to show what was there instead.
        throw AssertionError("'$text' not shown; shown: ${nodes().flatMap { it.texts() }}")
    }

    private fun Activity.shows(text: String): Boolean {
        // Allows ten idle rounds (200 ms of looper time) before one check. A false result is used
        // as proof of absence, so a text that takes longer to appear is reported as not shown.
        repeat(10) { idle() }
        return node(text) != null
    }

    private fun Activity.click(text: String) {
        // A text often sits on a child of the clickable element. When the matched node has no
        // OnClick, the nearest clickable ancestor is used instead.
        waitFor(text).let { n -> (n.config.getOrNull(SemanticsActions.OnClick) ?: clickableParent(n)).action!!.invoke() }
    }

    private fun clickableParent(node: SemanticsNode) =
        generateSequence(node.parent) { it.parent }.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.first()

    /** Taps [date] in the open calendar, turning its months until the day is shown. */
    private fun Activity.pickDay(date: LocalDate) {
        // At most 40 month turns before giving up.
        repeat(40) {
            // Called only for its ten idle rounds. The result is ignored.
            shows(date.toString())
            // Day cells are recognised by test tags that parse as ISO dates. Tags that do not
            // parse are dropped through runCatching, and each kept date is paired with its node.
            val days = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.TestTag)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }?.let { it to n } }
            // Clicks the matching day and returns. The trailing let {} turns the action's Boolean
            // into Unit to match this function's return type.
            days.firstOrNull { it.first == date }?.let { return it.second.config[SemanticsActions.OnClick].action!!.invoke().let {} }
            // Chooses a direction by comparing the target with the first day shown: a later target
            // turns to the next month, an earlier one to the previous month. days.first() throws
            // if the calendar shows no day cells.
            click(context.getString(if (date > days.first().first) R.string.packages_calendar_next_month else R.string.packages_calendar_previous_month))
        }
        throw AssertionError("day $date not in the calendar")
    }

    private fun Activity.type(tag: String, text: String) {
        // SetText replaces the field's whole content with the given text.
        waitFor(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Types [phrase] into a place field, searches and picks the first place the autocomplete offers. */
    private fun Activity.pick(tag: String, phrase: String) {
        type(tag, phrase)
        // The IME action starts the place search for the typed phrase.
        waitFor(tag).config[SemanticsActions.OnImeAction].action!!.invoke()
        repeat(300) {
            idle()
            // Autocomplete results arrive as an AlertDialog. The first item that is showing is
            // taken, and the loop returns once it is clicked.
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { dialog ->
                shadowOf(dialog).clickOnItem(0)
                return
            }
            Thread.sleep(10)
        }
        // Reached only after 300 rounds (about 3 s of wall time) with no dialog showing.
        throw AssertionError("no autocomplete for $phrase")
    }

    @Test
    fun validFormConfirmsAndListsTheStandInOffers() {
        val screen = open()
        screen.pick("packages_departure", "Warsaw")
        screen.pick("packages_arrival", "Barcelona")
        screen.click(context.getString(R.string.qsf_flights_search))

        // Cheapest first: 1 adult flies WAW-BCN for 520.00 and the hostel's week is 7 x 120.00.
        screen.waitFor("Barceloneta Beach Hostel")
        // 520.00 + 7 × 120.00 = 1360.00, the total the first result must show.
        assertTrue(screen.shows("Barcelona, ★: 7 nights, 1360.00 PLN"))
        // Takes the most recent request to the offers path, which is the one this search made.
        val search = server.requests().last { it.path == "/packages/hotels/offers" }
        assertEquals("WAW", search.query("departure"))
        assertEquals("BCN", search.query("arrival"))
        assertEquals("1", search.query("rooms"))
        // No date is picked in this test, so the request must carry the form's default departure,
        // 14 days after today.
        assertEquals(LocalDate.now().plusDays(14).toString(), search.query("departureDate"))
    }

    @Test
    fun eachDatesAndRoomsRuleShowsItsError() {
        val screen = open()
        val today = LocalDate.now()
        // Each case is departure, return and the error expected. For example, the third case
        // returns five days before it departs.
        val cases = listOf(
            Triple(today.minusDays(1), today.plusDays(3), R.string.packages_error_date_past),
            Triple(today.plusMonths(13), today.plusMonths(13).plusDays(3), R.string.packages_error_date_too_far),
            Triple(today.plusDays(10), today.plusDays(5), R.string.packages_error_dates_conflict),
            Triple(today.plusDays(10), today.plusDays(10).plusMonths(2), R.string.packages_error_dates_too_far_apart),
            Triple(today, today.plusYears(1), R.string.packages_error_dates_too_far_apart),
        )
        // All cases run on the same screen, so each case starts from the state the previous one
        // left, including its error.
        for ((departure, arrival, error) in cases) {
            // The departure field opens the calendar at the departure; the return is picked next.
            screen.click(context.getString(R.string.qsf_flights_date_departure))
            screen.pickDay(departure)
            screen.pickDay(arrival)
            screen.click(context.getString(R.string.packages_dialog_apply))
            // Applying the dates must not show the error by itself.
            assertTrue(!screen.shows(context.getString(error)))
            screen.click(context.getString(R.string.qsf_flights_search))
            // The error must appear once Search is pressed.
            screen.waitFor(context.getString(error))
        }

        // One adult with two infants (a new child is 0 years old).
        screen.click("packages_rooms")
        screen.click("Children +")
        screen.click("Children +")
        screen.click(context.getString(R.string.packages_rooms_done))
        // The expected message is built from the same string resources with the same arguments, so
        // it matches the app's formatted text exactly.
        screen.waitFor(context.getString(R.string.packages_error_room, 1, context.getString(R.string.packages_error_room_infants, 1)))
    }

    @Test
    fun closingTheRoomPickerStepsTheFormStateThroughTheRoomRules() {
        val screen = open()
        // The provider is keyed on the activity, so it returns the view model instance the
        // activity itself uses.
        val viewModel = ViewModelProvider(screen as PackagesSearchFormActivity)[PackagesSearchFormViewModel::class.java]
        fun form(): PackagesSearchFormContract.State.Form {
            // Polls up to 300 rounds until the state is a Form, and throws with the last state
            // otherwise.
            repeat(300) { idle(); (viewModel.state.value as? PackagesSearchFormContract.State.Form)?.let { return it }; Thread.sleep(10) }
            throw AssertionError("no form: ${viewModel.state.value}")
        }
        // Waits for the first Form so that the events below reach a loaded form.
        form()
        viewModel.dispatch(PackagesSearchFormContract.Event.RoomPicker.Open)
        assertTrue(form().isRoomPickerOpen)

        // One adult with two infants breaks a room rule: the picker stays open with the error.
        viewModel.dispatch(PackagesSearchFormContract.Event.SetRooms(listOf(Room.Unvalidated(1, listOf(Age(0), Age(0))))))
        viewModel.dispatch(PackagesSearchFormContract.Event.RoomPicker.Close)
        // Close is refused while a room rule fails, so the picker stays open.
        assertTrue(form().isRoomPickerOpen)
        assertTrue(form().errors.any { it is ValidationError.Rooms })

        viewModel.dispatch(PackagesSearchFormContract.Event.SetRooms(listOf(Room.Unvalidated(2, listOf(Age(0))))))
        viewModel.dispatch(PackagesSearchFormContract.Event.RoomPicker.Close)
        assertFalse(form().isRoomPickerOpen)
        assertFalse(form().errors.any { it is ValidationError.Rooms })
        // Two adults plus one child gives 2 + 1 = 3 travellers in the single room.
        assertEquals(3, form().searchForm.rooms.rooms.single().totalTravelers)
    }
}
