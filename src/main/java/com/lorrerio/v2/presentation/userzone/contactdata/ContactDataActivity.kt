/*
 * Hosts the contact data editor. The component built from the app-wide services supplies the
 * editor screen, and the activity binds it to the layout's editor view under its own toolbar
 * title. The activity starts and stops the screen with its own start and stop, so the form reloads
 * from the account on every start.
 */
package com.lorrerio.v2.presentation.userzone.contactdata

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.userzone.contactdata.screen.ContactDataEditorScreen
import com.lorrerio.v2.presentation.userzone.contactdata.screen.ContactDataEditorView
import com.lorrerio.v2.presentation.userzone.contactdata.screen.ContactDataScreenComponent
import com.lorrerio.v2.presentation.userzone.contactdata.screen.DaggerContactDataScreenComponent

/** Edits the signed-in user's contact data. */
class ContactDataActivity : RawActivity() {

    private lateinit var screen: ContactDataEditorScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerContactDataScreenComponent.newBuilder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        // inject fills the activity's injected fields; the editor screen is fetched separately
        // through the cast component.
        component.inject(this)
        screen = (component as ContactDataScreenComponent).screen()
    }

    override fun getLayoutId(): Int = R.layout.activity_contact_data

    override fun initView() {
        setToolbarTitle(R.string.contact_data_title)
        screen.bindView(findViewById<ContactDataEditorView>(R.id.contact_data_editor))
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        // Stopping the screen first clears its running loads and saves before the activity's own
        // stop runs.
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ContactDataActivity::class.java)
    }
}
