package com.lorrerio.v2.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: the app's work hops between background threads and the main thread. */
fun idleUntil(done: () -> Boolean): Boolean {
    // Gives up after 250 rounds, about 5 seconds of sleeping, and returns false rather than
    // failing the test.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Clicks the activity's view [id], which must handle the click. */
fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())
