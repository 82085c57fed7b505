/*
 * Hosts the inbox screen. The component injects the inbox service into this activity and supplies
 * the screen. The activity hands the service to the screen and binds the screen's view from its
 * layout. Loading then follows onStart and onStop.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.userzone.account.api.InboxService
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ActivityMessageInboxBinding
import com.lorrerio.v2.presentation.base.RawActivity

/** The signed-in user's messages, opened from the profile menu. */
class MessageInboxActivity : RawActivity() {

    lateinit var inboxService: InboxService

    private lateinit var screen: MessageInboxScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerMessageInboxComponent.builder()
            .setComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        (component as MessageInboxComponent).inject(this)
        // After the as-cast above, component is smart-cast to MessageInboxComponent, which is what
        // makes getScreen reachable here.
        screen = component.getScreen()
    }

    override fun getLayoutId(): Int = R.layout.activity_message_inbox

    override fun initView() {
        // MessageInboxScreen.start reads this lateinit service, so it has to be set before the
        // screen is first started.
        screen.inboxService = inboxService
        screen.bindView(ActivityMessageInboxBinding.bind(findViewById(R.id.message_inbox_root)).messageInboxScreen)
    }

    override fun onStart() {
        super.onStart()
        // The screen starts after the activity and stops before it, so its fetch runs only while
        // the activity is started.
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MessageInboxActivity::class.java)
    }
}
