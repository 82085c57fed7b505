/*
 * Hosts the login screen. It builds the login component from the shared services component and a
 * new module, injects the base activity's fields and takes the screen from the component. It then
 * binds the screen to its layout and forwards start, stop and activity results to it; those
 * results carry the Google sign-in outcome.
 */
package com.lorrerio.v2.presentation.userzone.login

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewLoginActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.login.screen.LoginScreen

/** Sign-in to the user zone: e-mail and password, Google, or biometrics. */
class LoginActivity : RawActivity() {

    private lateinit var screen: LoginScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerLoginComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setModule(UserZoneLoginModule())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        // inject fills only the BaseActivity fields. The screen is fetched separately because
        // LoginComponent exposes it through getLoginScreen.
        component.inject(this)
        screen = (component as LoginComponent).getLoginScreen()
    }

    override fun getLayoutId(): Int = R.layout.view_login_activity

    override fun initView() {
        // The binding's loginScreen is the LoginScreenView that LoginScreen drives.
        screen.bindView(ViewLoginActivityBinding.bind(layoutRoot).loginScreen)
    }

    override fun onStart() {
        super.onStart()
        // The screen starts after the activity and stops before it.
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on; the screen's Google module ignores any request code but its
        // own.
        screen.onActivityResult(requestCode, data)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
