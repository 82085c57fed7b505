package com.lorrerio.v2.presentation.common.model

import com.lorrerio.application.EskyApplicationServices
import com.lorrerio.userzone.access.api.AccessAPI
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the models that run a blocking service request off the main thread and hand the state
 * made from its result (or its failure, which is logged) back on the main thread. A model of the
 * signed-in user's data fails at once, without a request, when nobody is signed in.
 */
open class RxModel(
    private val schedulers: ApplicationSchedulers,
    private val dependencies: ModelDependencies,
    private val crashLogger: CrashLogger,
) {
    class ModelDependencies(val accessApi: AccessAPI)

    class ResultMapper<T, STATE>(
        val onSuccess: (T) -> STATE,
        val onFailure: (Throwable) -> STATE,
    )

    /**
     * dispose() clears rather than disposes this, so it stays usable and requests added afterwards
     * still run.
     */
    private val requests = CompositeDisposable()

    /**
     * T is non-null because a Single cannot emit null; a request returning null fails through
     * onFailure with a NullPointerException.
     */
    protected fun <T : Any, STATE> executeRequest(
        request: () -> T,
        resultMapper: ResultMapper<T, STATE>,
        onStateChanged: (STATE) -> Unit,
    ) {
        requests.add(
            Single.fromCallable {
                // Checked inside the callable, so it runs on the io thread and a missing user
                // reaches onFailure, logged, without request() being called.
                checkNotNull(dependencies.accessApi.authUser()) { "Nobody is signed in" }
                request()
            }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ onStateChanged(resultMapper.onSuccess(it)) }, { error ->
                    crashLogger.logException(error)
                    onStateChanged(resultMapper.onFailure(error))
                })
        )
    }

    /** Drops the requests still running; their results are not delivered. */
    fun dispose() = requests.clear()
}

/** What the models take from the application services. */
fun EskyApplicationServices.modelDependencies(): RxModel.ModelDependencies = RxModel.ModelDependencies(userZone().accessApi())
