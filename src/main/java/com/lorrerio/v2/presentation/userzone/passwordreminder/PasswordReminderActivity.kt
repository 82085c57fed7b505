/*
 * Hosts the password reminder screen. It builds its component from the shared ServicesComponent,
 * injects the base fields, takes the screen, binds it to the view found in its layout, and stops
 * it when the activity stops.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.passwordreminder.screen.PasswordReminderScreen
import com.lorrerio.v2.presentation.userzone.passwordreminder.screen.PasswordReminderScreenView

/** Asks the user zone to mail a password reminder to an address. */
class PasswordReminderActivity : RawActivity() {

    private lateinit var screen: PasswordReminderScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerPasswordReminderComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // If the component from createComponent does not implement PasswordReminderComponent, this
        // cast throws.
        screen = (component as PasswordReminderComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.view_password_reminder_activity

    override fun initView() {
        // The layout must contain a view with this id. A missing id yields null, which fails
        // bindView's non-null parameter.
        screen.bindView(findViewById<PasswordReminderScreenView>(R.id.view_password_reminder_screen))
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PasswordReminderActivity::class.java)
    }
}
