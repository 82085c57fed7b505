package com.lorrerio.v2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lorrerio.v2.presentation.splash.SplashActivity
import com.lorrerio.v2.testing.StandInServerTest
import com.lorrerio.v2.testing.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): launches the app as a user would, from its launcher activity, with
 * the stand-in server up, follows the screens it opens, and saves a screenshot of the one it lands
 * on as target/start-screen.png. Not part of the test suite (run it with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : StandInServerTest() {

    @Test
    fun start() {
        var screen: Activity = launch(Robolectric.buildActivity(SplashActivity::class.java))
        // Follows the chain of started activities until a screen starts nothing within idleUntil's
        // wait.
        while (true) {
            var next: android.content.Intent? = null
            // The intent is captured inside the predicate because nextStartedActivity removes it
            // from the queue.
            idleUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
            val intent = next ?: break
            // The activity is built with the intent itself, so its extras arrive.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = launch(Robolectric.buildActivity(activityClass, intent))
        }
        // A dialog that is showing is captured instead of the screen behind it.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val view = dialog?.window?.decorView ?: screen.window.decorView
        println("Landed on ${screen.javaClass.simpleName}${if (dialog != null) " with a dialog" else ""}")
        save(view, File("target/start-screen.png"))
    }

    /**
     * Created, started and resumed, but not made visible: the splash's progress view redraws itself
     * without end once it is in a window, which with native drawing never lets the looper idle. The
     * screenshot draws the window's views itself.
     */
    private fun <T : Activity> launch(controller: org.robolectric.android.controller.ActivityController<T>): Activity =
        controller.create().start().postCreate(null).resume().get()

    private fun save(view: View, file: File) {
        // Views that were never laid out report 0, so the size falls back to 1080 by 1920.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Without a white backing, areas the views leave undrawn would be transparent in the PNG.
        bitmap.eraseColor(android.graphics.Color.WHITE)
        view.draw(Canvas(bitmap))
        // The quality value 100 has no effect, because PNG is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
