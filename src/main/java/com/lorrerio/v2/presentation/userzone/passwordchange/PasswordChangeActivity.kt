/*
 * Hosts the password change screen. It builds the component, takes the screen from it after
 * injection, binds the screen to the view in its layout, and ties the screen's start and stop to
 * the activity's visible lifetime.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ActivityPasswordChangeBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.passwordchange.screen.PasswordChangeScreen

/** Changes the signed-in user's password. */
class PasswordChangeActivity : RawActivity() {

    private lateinit var screen: PasswordChangeScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerPasswordChangeComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast holds because createComponent returns the generated component, which implements
        // PasswordChangeComponent.
        screen = (component as PasswordChangeComponent).getPasswordChangeScreen()
    }

    override fun getLayoutId(): Int = R.layout.activity_password_change

    override fun initView() {
        screen.bindView(ActivityPasswordChangeBinding.bind(layoutRoot).passwordChangeView)
    }

    override fun onStart() {
        super.onStart()
        // Calling start on every onStart makes the screen check sign-in again, for example after
        // the user returns from the login activity.
        screen.start()
    }

    override fun onStop() {
        // The screen is stopped before the superclass, mirroring start, which runs after it.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PasswordChangeActivity::class.java)
    }
}
