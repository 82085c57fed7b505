/*
 * Shows the market's customer service contact as an HTML page built once in bindView: the title
 * from resources, then the partner config's phone, mail address and opening hours. Every value
 * goes through htmlEncode before it lands in the markup. The page is handed to the contact view
 * with a web client that reports to the crash logger.
 */
package com.lorrerio.v2.presentation.userzone.contact.screen

import android.text.TextUtils
import com.lorrerio.R
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.base.BaseWebViewClient
import com.lorrerio.v2.presentation.info.contact.screen.ContactScreenView
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The customer service of the market in use, from the markets data: its phone number and mail
 * address as links that start the dialer and the mail app, and its opening hours.
 */
class ContactScreen(
    private val uiContext: UIContext,
    private val resourcesProvider: ResourcesProvider,
    stateApi: NetworkStateApi,
) : Screen<ContactScreenView> {

    override fun bindView(view: ContactScreenView) {
        val resources = resourcesProvider.getResources()
        view.binding.toolbarTitle.text = resources.getString(R.string.info_contact_title)
        val contact = uiContext.applicationServices().markets().getPartnerConfig().contact
        // Encoded once and reused for both the link target and the visible text. Only the tel:
        // target drops spaces, so "12 34 56" shows as typed but dials "tel:123456".
        val phone = TextUtils.htmlEncode(contact.phone)
        val email = TextUtils.htmlEncode(contact.email)
        val page = "<html><body>" +
            "<h3>" + TextUtils.htmlEncode(resources.getString(R.string.info_contact_header)) + "</h3>" +
            "<p>" + TextUtils.htmlEncode(resources.getString(R.string.info_contact_phone)) +
            ": <a href=\"tel:" + phone.replace(" ", "") + "\">" + phone + "</a></p>" +
            "<p>" + TextUtils.htmlEncode(resources.getString(R.string.info_contact_mail)) +
            ": <a href=\"mailto:" + email + "\">" + email + "</a></p>" +
            "<p>" + TextUtils.htmlEncode(resources.getString(R.string.info_contact_hours, contact.hours)) + "</p>" +
            "</body></html>"
        view.binding.contactModuleView.showContent(page, BaseWebViewClient(uiContext.crashLogger()))
    }

    /**
     * Nothing runs on start or stop, since the page is complete after bindView.
     */
    override fun start() {
    }

    override fun stop() {
    }
}
