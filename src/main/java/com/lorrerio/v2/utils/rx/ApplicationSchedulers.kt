package com.lorrerio.v2.utils.rx

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The Rx schedulers the app runs its work on: io() and computation() for background work, ui()
 * for delivering results on the Android main thread.
 */
class ApplicationSchedulers(
    private val io: Scheduler = Schedulers.io(),
    private val computation: Scheduler = Schedulers.computation(),
    private val ui: Scheduler = mainThread(),
) {
    fun io(): Scheduler = io

    fun computation(): Scheduler = computation

    fun ui(): Scheduler = ui

    companion object {
        /** A scheduler that posts its work to the main looper. */
        fun mainThread(): Scheduler {
            // A Handler on the main looper can be built from any thread. Each runnable is posted,
            // so it runs on a later turn of the main loop even when called from the main thread.
            val handler = Handler(Looper.getMainLooper())
            return Schedulers.from { runnable -> handler.post(runnable) }
        }
    }
}
