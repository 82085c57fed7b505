package com.lorrerio.v2.utils.rx

import io.reactivex.Single

/**
 * subscribeOn applies to the source wherever it sits. observeOn moves only what follows it, here
 * the delivery.
 */
object RxHelper {

    /** [single] does its work on the io scheduler and delivers its result on the ui one. */
    @JvmStatic
    fun <T> applySchedulers(schedulers: ApplicationSchedulers, single: Single<T>): Single<T> =
        single.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
}
