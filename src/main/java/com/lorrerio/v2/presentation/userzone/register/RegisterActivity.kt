/*
 * Hosts the e-mail registration screen: the activity's component supplies the base activity's
 * fields and a RegisterScreen, which is bound to the inflated layout and then started and stopped
 * with the activity. Activity results reach the screen as well, but without the result code.
 */
package com.lorrerio.v2.presentation.userzone.register

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewRegisterActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreen

/** Registration with an e-mail address (or a Google account). */
class RegisterActivity : RawActivity() {

    private lateinit var screen: RegisterScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerRegisterComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .setModule(UserZoneRegisterModule())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The cast holds only while createComponent returns a component that also implements
        // RegisterComponent; otherwise it throws ClassCastException.
        screen = (component as RegisterComponent).getRegisterScreen()
    }

    override fun getLayoutId(): Int = R.layout.view_register_activity

    override fun initView() {
        // screen is lateinit, so this throws if it runs before injectDependencies has assigned it.
        screen.bindView(ViewRegisterActivityBinding.bind(layoutRoot).registerScreen)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        screen.onActivityResult(requestCode, data)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, RegisterActivity::class.java)
    }
}
