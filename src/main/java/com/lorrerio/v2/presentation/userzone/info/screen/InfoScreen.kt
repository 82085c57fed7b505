/*
 * Builds the info menu once, when the view is bound: two sections whose items each pair a title
 * with a tap that starts the activity made by its intent factory. The accessibility entry is
 * decided at bind time, so turning an accessibility service on or off shows only after the view is
 * bound again. The rate-us module, by contrast, is rebuilt on every start. Strings are read from
 * the resources provider whenever an item or title is built.
 */
package com.lorrerio.v2.presentation.userzone.info.screen

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.databinding.ViewInfoScreenBinding
import com.lorrerio.v2.presentation.info.about.AboutActivity
import com.lorrerio.v2.presentation.info.contact.screen.ContactActivity
import com.lorrerio.v2.presentation.info.feedback.FeedbackActivity
import com.lorrerio.v2.presentation.info.home.module.InfoMenuModule
import com.lorrerio.v2.presentation.info.terms.TermsActivity
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.accessibility.screen.AccessibilityInfoActivity
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.rateus.module.RateUsModule
import com.lorrerio.v2.presentation.shared.rateus.screen.RateUsActivity
import com.lorrerio.v2.services.pushnotification.PushTokenRepository

/**
 * The info menu: about us, terms, rate us, contact, feedback, and the accessibility info while an
 * accessibility service is on; each entry opens its screen. Below the menu it asks for a rating
 * (until answered) and shows the app version.
 */
class InfoScreen(
    private val accessibilityApi: AccessibilityApi,
    uiContext: UIContext,
    private val resourcesProvider: ResourcesProvider,
    pushTokenRepository: PushTokenRepository,
) : Screen<ViewInfoScreenBinding> {

    /**
     * Null until bindView; start does nothing before then.
     */
    private var view: ViewInfoScreenBinding? = null

    override fun bindView(view: ViewInfoScreenBinding) {
        this.view = view
        val context = view.root.context
        view.toolbarTitle.text = string(R.string.info_screen_title)
        view.infoMenuModule.show(sections(context))
    }

    /** Asks again on each start, so an answer given on the rate-us screen hides the question. */
    override fun start() {
        view?.let { it.rateUsModule.show(RateUsModule(it.root.context, accessibilityApi)) }
    }

    /**
     * Nothing to release: the screen holds no subscription or listener of its own.
     */
    override fun stop() {
    }

    /**
     * Sections come back in display order. The listOfNotNull in the second section drops the
     * accessibility entry when the api reports it off, leaving just contact and feedback, for
     * example.
     */
    private fun sections(context: Context): List<InfoMenuModule.Section> = listOf(
        InfoMenuModule.Section(
            string(R.string.info_menu_section_app),
            listOf(
                item(context, "about", R.string.info_menu_about) { AboutActivity.createIntent(it) },
                item(context, "terms", R.string.info_menu_terms) { TermsActivity.createIntent(it) },
                item(context, "rate_us", R.string.info_menu_rate_us) { RateUsActivity.createIntent(it) },
            ),
        ),
        InfoMenuModule.Section(
            string(R.string.info_menu_section_help),
            listOfNotNull(
                item(context, "contact", R.string.info_menu_contact) { ContactActivity.createIntent(it) },
                item(context, "feedback", R.string.info_main_send_feedback) { FeedbackActivity.createIntent(it) },
                if (accessibilityApi.isAccessibilityEnabled()) {
                    item(context, "accessibility", R.string.info_menu_accessibility) { AccessibilityInfoActivity.createIntent(it) }
                } else {
                    null
                },
            ),
        ),
    )

    /**
     * The title is resolved now from the string resource id, but the intent is built only at tap
     * time from the bound view's context, so each tap starts a fresh activity. Every item shares
     * the same icon.
     */
    private fun item(context: Context, id: String, name: Int, intent: (Context) -> Intent) =
        InfoMenuModule.Item(id, string(name), R.drawable.info_menu_item_icon) { context.startActivity(intent(context)) }

    /**
     * Goes through the provider on each call rather than holding a Resources instance.
     */
    private fun string(id: Int): String = resourcesProvider.getResources().getString(id)
}
