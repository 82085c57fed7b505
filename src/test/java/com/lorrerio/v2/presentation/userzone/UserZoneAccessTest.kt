/*
 * Robolectric tests of sign-in, registration, password change and sign-out, run against a server
 * that keeps accounts and the mails it sends. Helpers reach the access API through the services
 * component, open the login screen, type into fields and sign in through the UI. Other helpers
 * read the latest toast and register an account so its password can be taken from the last mail.
 * Each test drives the screens, waits with idleUntil, and then checks the screen, the access API's
 * signed-in user, or the server's request log to show that nothing was sent.
 */
package com.lorrerio.v2.presentation.userzone

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lorrerio.R
import com.lorrerio.userzone.access.api.AccessAPI
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.userzone.accountdetails.AccountDetailsActivity
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.passwordchange.PasswordChangeActivity
import com.lorrerio.v2.presentation.userzone.register.RegisterActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import com.lorrerio.v2.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.UserZoneAccounts

@RunWith(RobolectricTestRunner::class)
class UserZoneAccessTest : StandInServerTest() {

    /**
     * These are getters, so the context, the access API and the accounts are read fresh on every
     * use rather than once at construction.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private val accessApi: AccessAPI
        get() = ServicesComponent.Companion.getInstance().getUIContext().applicationServices().userZone().accessApi()

    private val accounts: UserZoneAccounts get() = UserZoneAccounts.of(server)

    private fun openLogin(): Activity =
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(context)).setup().get()

    /**
     * Sets the text directly, so no key events or focus changes happen on the way.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)


    /**
     * Opens a new login screen on every call and returns it. Callers then check whether it
     * finished, meaning the sign-in was accepted, or stayed open, meaning it was refused.
     */
    private fun signIn(email: String, password: String): Activity = openLogin().apply {
        type(R.id.login_module_email, email)
        type(R.id.login_module_password, password)
        tap(R.id.login_module_login_button)
    }

    /**
     * Returns null when no toast has been shown or its view is not a TextView. Null never equals
     * an expected message, so idleUntil keeps waiting.
     */
    private fun latestToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Registers [email] on the stand-in server, as test data, and returns the password it mailed. */
    private fun existingAccount(email: String): String {
        assertTrue(accounts.register(email))
        return accounts.mails(email).last().secret
    }

    @Test
    fun registerThenSignInAsAUserWouldAndTheUserIsSignedIn() {
        val login = openLogin()
        login.tap(R.id.login_module_register_button)
        // The register screen is built from the intent the login tap recorded, so it receives
        // exactly what the login screen sends.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        register.type(R.id.register_module_email, "anna@example.com")
        register.findViewById<CheckBox>(R.id.register_module_terms_check_box).isChecked = true
        register.tap(R.id.register_module_register_button)

        assertTrue(idleUntil { register.findViewById<View>(R.id.register_module_registration_confirmation).visibility == View.VISIBLE })
        assertEquals("anna@example.com", register.findViewById<TextView>(R.id.register_module_confirmation_mail).text.toString())
        // single() fails unless registration sent exactly one mail to the address; that mail's
        // secret is the password used to sign in.
        val password = accounts.mails("anna@example.com").single().secret
        register.tap(R.id.register_screen_close_button)
        // Closing finishes the register screen. The login screen is still held and is used to sign
        // in next.
        assertTrue(register.isFinishing)

        login.type(R.id.login_module_email, "anna@example.com")
        login.type(R.id.login_module_password, password)
        login.tap(R.id.login_module_login_button)

        // A successful sign-in finishes the login screen, and the signed-in id is then checked on
        // the access API itself.
        assertTrue(idleUntil { login.isFinishing })
        assertEquals("anna@example.com", accessApi.authUser()?.id())
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        existingAccount("bob@example.com")

        val login = signIn("bob@example.com", "not-my-password")

        // A refused sign-in shows the invalid-login toast, leaves the login screen open and leaves
        // nobody signed in.
        assertTrue(idleUntil { latestToast() == context.getString(R.string.user_zone_invalid_login_or_password) })
        assertFalse(login.isFinishing)
        assertNull(accessApi.authUser())
    }

    @Test
    fun anEmptyEmailShowsItsError() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(context)).setup().get()
        val emailLayout = register.findViewById<TextInputLayout>(R.id.register_module_email_layout)
        val expected = context.getString(R.string.user_zone_email_input_validation_error)

        // Counting the requests before the tap lets the check below look only at later ones. For
        // example, with 5 already logged, drop(5) checks the sixth request onward for a "Register"
        // call.
        val sent = server.requests().size
        register.tap(R.id.register_module_register_button)
        assertTrue(idleUntil { emailLayout.error?.toString() == expected })
        assertTrue(server.requests().drop(sent).none { it.body.contains("\"Register\"") })
    }

    @Test
    fun anEmailWithAnAccountIsRefusedAtItsFieldWithTheServicesReason() {
        existingAccount("bea@example.com")
        val register = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(context)).setup().get()
        register.type(R.id.register_module_email, "bea@example.com")
        register.findViewById<CheckBox>(R.id.register_module_terms_check_box).isChecked = true
        register.tap(R.id.register_module_register_button)

        val emailLayout = register.findViewById<TextInputLayout>(R.id.register_module_email_layout)
        // The field must show the server's own message. The crash logger must have no report that
        // mentions it, so the refusal appears as a field error and not as a logged crash.
        assertTrue(idleUntil { emailLayout.error?.toString() == "An account with this e-mail address already exists" })
        val crashes = ServicesComponent.Companion.getInstance().getUIContext().crashLogger().reports()
        assertTrue(crashes.none { it.message.orEmpty().contains("already exists") })
    }

    @Test
    fun changingThePasswordMakesTheOldOneFailAndTheNewOneWork() {
        val oldPassword = existingAccount("cleo@example.com")
        val login = signIn("cleo@example.com", oldPassword)
        // The password change is made while signed in with the old password.
        assertTrue(idleUntil { login.isFinishing })

        val change = Robolectric.buildActivity(PasswordChangeActivity::class.java, PasswordChangeActivity.createIntent(context)).setup().get()
        change.type(R.id.password_change_old_password_input, oldPassword)
        change.type(R.id.password_change_new_password_input, "new-secret-1")
        change.tap(R.id.password_change_button)
        assertTrue(idleUntil { change.isFinishing })
        // Signing out here means each sign-in below starts with no user signed in.
        accessApi.logout()

        // After the change, the old password must be refused in the same way as any wrong
        // password.
        val refused = signIn("cleo@example.com", oldPassword)
        assertTrue(idleUntil { latestToast() == context.getString(R.string.user_zone_invalid_login_or_password) })
        assertFalse(refused.isFinishing)

        val accepted = signIn("cleo@example.com", "new-secret-1")
        assertTrue(idleUntil { accepted.isFinishing })
        assertEquals("cleo@example.com", accessApi.authUser()?.id())
    }

    @Test
    fun theSignedInProfileShowsTheAccountAndItsEditOpensTheAccountDetails() {
        accessApi.login("emil@example.com", existingAccount("emil@example.com"))
        // The user is signed in before the dashboard is built. The email is then checked without
        // waiting, so the profile tab has to show it from the start.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createIntent(context, DashboardTab.Profile)).setup().get()
        assertEquals("emil@example.com", dashboard.findViewById<TextView>(R.id.email_address).text.toString())
        dashboard.tap(R.id.edit_button)

        assertEquals(AccountDetailsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun signingOutFromTheProfileMenuSignsTheUserOut() {
        accessApi.login("dora@example.com", existingAccount("dora@example.com"))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createIntent(context, DashboardTab.Profile)).setup().get()
        val signOut = context.getString(R.string.user_zone_menu_sign_out)
        // Collects a view and all its descendants depth first, so that menu text views nested at
        // any depth are found.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val item = views(dashboard.findViewById(R.id.menuModule)).filterIsInstance<TextView>().single { it.text.toString() == signOut }
        (item.parent as View).performClick()

        assertTrue(idleUntil { accessApi.authUser() == null })
        // Walks the tree again on every poll, so the check sees the menu as it is now and passes
        // once no sign-out entry remains.
        assertTrue(idleUntil { views(dashboard.findViewById(R.id.menuModule)).filterIsInstance<TextView>().none { it.text.toString() == signOut } })
    }
}
