package com.lorrerio.generalinformation.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider

/**
 * The general information pages the info screens open (about us, contact, terms, privacy policy,
 * FAQ), published on the app's endpoint.
 */
class GeneralInfoProvider(private val environmentProvider: EnvironmentProvider) {

    enum class InfoPage(val path: String) {
        ABOUT_US("info/about"),
        CONTACT("info/contact"),
        TERMS("info/terms"),
        PRIVACY_POLICY("info/privacy"),
        FAQ("info/faq")
    }

    fun getPageUrl(page: InfoPage): String = environmentProvider.environment.url(page.path)

    /**
     * One entry per page, in declaration order; each URL is read from the current environment on
     * every call.
     */
    fun getPages(): Map<InfoPage, String> = InfoPage.values().associateWith { getPageUrl(it) }
}
