package com.lorrerio.v2.infrastructure

/**
 * The kind of client the backends and booking pages are talking to. The same backends serve the web
 * site and the other apps; this one is the Android app.
 */
class ApplicationTypeProvider(val applicationType: String = ANDROID_APP) {

    companion object {
        /**
         * The value backends receive to identify this client.
         */
        const val ANDROID_APP = "android"
    }
}
