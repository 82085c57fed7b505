/*
 * Extension helpers for Android views and activities that switch visibility, set margins in dp,
 * fade views with ViewPropertyAnimator, walk child views, find the hosting activity and hide the
 * soft keyboard. The fade helpers build on the plain visibility helpers: fadeIn makes a view
 * VISIBLE before animating, fadeOut sets it GONE once the animation ends, and setFadeVisible picks
 * between them.
 */
package com.lorrerio.v2.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.lorrerio.v2.utils.dpToPx
import com.lorrerio.v2.utils.log.L

/**
 * The flag is inverted compared with setVisibleOrGone: true hides the view but keeps its layout
 * space, false shows it.
 */
fun View.setVisibleOrInvisible(invisible: Boolean) = when (invisible) {
    true -> setInvisible()
    else -> show()
}

fun View.removeGlobalLayoutListener(victim: ViewTreeObserver.OnGlobalLayoutListener) {
    this.viewTreeObserver.removeOnGlobalLayoutListener(victim)
}

/**
 * Arguments come in left, right, top, bottom order and are reordered for setMargins; the cast
 * throws if the parent's layout params carry no margins.
 */
fun View.setMarginsDp(left: Int, right: Int, top: Int, bottom: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
            dpToPx(left),
            dpToPx(top),
            dpToPx(right),
            dpToPx(bottom)
        )
        // Assigning the params back and requesting layout makes the new margins take effect.
        layoutParams = this
    }
    requestLayout()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) = when (visible) {
    true -> show()
    else -> setGone()
}

@Suppress("UNCHECKED_CAST")
fun <T> Activity.findActivityView(id: Int): T = findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T> View.findView(id: Int): T = findViewById<View>(id) as T

/**
 * The callback receives the listener itself, so it can unregister through
 * removeGlobalLayoutListener; otherwise it runs on every layout pass.
 */
fun View.addGlobalLayoutListener(onGlobalLayout: (ViewTreeObserver.OnGlobalLayoutListener) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onGlobalLayout(this)
        }
    })
}

fun <T : View> ViewGroup.addViews(views: List<T>) = views.forEach { this.addView(it) }

fun ViewGroup.getChildViews(): List<View> = ArrayList<View>(childCount).apply {
    repeat(childCount) { add(getChildAt(it)) }
}

/**
 * Because of erasure the cast is not checked here, so a wrong T fails only where an element is
 * used.
 */
fun <T> ViewGroup.getChildViewsTyped(): List<T> = ArrayList<T>(childCount).apply {
    @Suppress("UNCHECKED_CAST")
    repeat(childCount) { add(getChildAt(it) as T) }
}

/**
 * Only alpha is animated; visibility is left as it is, even at alpha 0.
 */
fun View.fade(
    alpha: Float = 1.0f,
    duration: Long = 250,
    startDelay: Long = 0,
    startAction: (View) -> Unit = {},
    endAction: (View) -> Unit = {}
) {
    animate()
        .alpha(alpha)
        .setDuration(duration)
        .setStartDelay(startDelay)
        .withStartAction { startAction(this) }
        .withEndAction { endAction(this) }
        .start()
}

fun View.fadeIn(
    duration: Long = 500,
    startDelay: Long = 0,
    endAction: () -> Unit = {}
) {
    // Starting transparent and VISIBLE makes the fade show even if the view was GONE.
    alpha = 0F
    visibility = View.VISIBLE

    animate()
        .alpha(1F)
        .setDuration(duration)
        .setStartDelay(startDelay)
        .withEndAction {
            alpha = 1F
            endAction()
        }
        .start()
}

/**
 * Passing false fades out only a currently VISIBLE view, which ends up GONE, not INVISIBLE.
 */
fun View.setFadeVisible(visible: Boolean) {
    when {
        visible -> fadeIn(300)
        visibility == View.VISIBLE -> fadeOut(300)
    }
}

fun View.fadeOut(
    duration: Long = 500,
    startDelay: Long = 0,
    endAction: () -> Unit = {}
) {
    // A partly faded view jumps back to fully opaque before fading out.
    alpha = 1F
    visibility = View.VISIBLE

    animate()
        .alpha(0F)
        .setDuration(duration)
        .setStartDelay(startDelay)
        .withEndAction {
            alpha = 0F
            // GONE also frees the view's layout space once it has faded out.
            visibility = View.GONE

            endAction()
        }
        .start()
}

fun View.requestFocusIf(condition: Boolean) {
    if (condition) this.requestFocus()
}

fun <T> ViewGroup.forEachChild(function: (T) -> Unit) {
    for (i in 0 until childCount) {
        @Suppress("UNCHECKED_CAST")
        getChildAt(i)?.let { function(it as T) }
    }
}

// Walks up the wrapper chain until the hosting activity is found.
fun View.findActivity(context: Context): Activity? {
    var ctx = context
    while (ctx is ContextWrapper) {
        ctx.run {
            if (this is Activity) {
                return this
            }
            ctx = baseContext
            return@run
        }
    }
    // Reached when the chain ends at a context that is not a wrapper; the receiver view itself is
    // never consulted.
    return null
}

fun View.setGone() {
    visibility = View.GONE
}

fun Activity.hideKeyboard() {
    try {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var cView = currentFocus
        // With no focused view, nothing is hidden.
        if (cView != null) inputMethodManager.hideSoftInputFromWindow(cView.windowToken, 0)
    } catch (e: Exception) {
        L.error(e)
    }
}

fun View.hideKeyboardForView() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the keyboard can be hidden even when the view has no
    // focus.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
