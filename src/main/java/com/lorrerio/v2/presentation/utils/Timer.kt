package com.lorrerio.v2.presentation.utils

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable

/**
 * Delays for views: completes on the main thread, so the subscriber may touch views.
 */
class Timer {
    companion object {
        /** Completes [seconds] seconds after subscription; disposing cancels it. */
        fun delay(seconds: Long): Completable = Completable.create { emitter ->
            val handler = Handler(Looper.getMainLooper())
            // Kept in a val so that removeCallbacks removes the same Runnable that was posted.
            val complete = Runnable { emitter.onComplete() }
            emitter.setCancellable { handler.removeCallbacks(complete) }
            // Takes milliseconds: delay(3) posts after 3000 ms. After disposal the emitter ignores
            // completion.
            handler.postDelayed(complete, seconds * 1000)
        }
    }
}
