package com.lorrerio.v2.presentation.shared.components

import com.lorrerio.Result
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A module's presenter that keeps its state (the last content) and renders it on the attached view,
 * also when the view is attached after the content arrived. Tasks run on the io dispatcher and
 * report back on the main one; domain events come from the application's events stream on the UI
 * scheduler. A failure that the caller doesn't handle goes to [handleError].
 */
abstract class ReactiveStatefulPresenter<VIEW, CONTENT : Any>(
    protected val schedulers: ApplicationSchedulers,
    protected val dispatchers: ApplicationDispatchers,
    private val events: Observable<out Any>,
    protected val crashLogger: CrashLogger,
) : UIModule<VIEW> {

    constructor(
        schedulers: ApplicationSchedulers,
        dispatchers: ApplicationDispatchers,
        eventBus: ObservableEventsStream,
        crashLogger: CrashLogger,
    ) : this(schedulers, dispatchers, eventBus.observe(), crashLogger)

    private var view: VIEW? = null
    private var content: CONTENT? = null
    private val subscriptions = CompositeDisposable()
    /**
     * SupervisorJob: one failing task doesn't cancel the scope, so other tasks and later launches
     * still run. The main dispatcher makes callbacks and rendering run on the main thread.
     */
    protected val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    protected abstract fun onViewAttached(attachedView: VIEW)

    protected abstract fun renderContent(attachedView: VIEW, content: CONTENT)

    /**
     * onViewAttached runs before the replay, so whatever it sets up is ready when the kept content
     * is rendered.
     */
    override fun attachView(view: VIEW) {
        this.view = view
        onViewAttached(view)
        content?.let { renderContent(view, it) }
    }

    /** Detaches the view; the state is kept and rendered again on the next attach. */
    override fun detachView() {
        view = null
    }

    /**
     * The content is kept even with no view attached, and rendered on the next attachView.
     */
    protected fun updateState(content: CONTENT) {
        this.content = content
        view?.let { renderContent(it, content) }
    }

    protected fun currentContent(): CONTENT? = content

    protected fun execute(task: suspend () -> Unit) = execute(task) {}

    /**
     * The task runs on io and onSuccess on main. Only the task's exceptions go to handleError;
     * onSuccess runs outside the try.
     */
    protected fun <T> execute(task: suspend () -> T, onSuccess: (T) -> Unit) {
        scope.launch {
            val result = try {
                withContext(dispatchers.io) { task() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }
            onSuccess(result)
        }
    }

    /** Like [execute], but a failure goes to [onError] instead of [handleError]. */
    protected fun <T> execute(task: suspend () -> T, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        scope.launch {
            val result = try {
                withContext(dispatchers.io) { task() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onSuccess(result)
        }
    }

    /**
     * Runs [handle] on the io dispatcher as a child of [coroutineContext] (so cancelling that job
     * drops the result) and reports its [Result] on the main one.
     */
    protected fun <T> executeAsync(
        handle: suspend CoroutineScope.() -> Result<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit,
        coroutineContext: Job? = null
    ) {
        // A given Job becomes the parent instead of the scope's SupervisorJob, so cancelling that
        // Job cancels this work. With null, it is an ordinary child of the scope.
        scope.launch(coroutineContext ?: scope.coroutineContext) {
            val result = try {
                withContext(dispatchers.io) { handle() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A thrown exception becomes Result.Error, so onError gets both returned and
                // thrown failures.
                Result.Error(e)
            }
            when (result) {
                is Result.Success -> onSuccess(result.value)
                is Result.Error -> onError(result.error)
            }
        }
    }

    /** Collects [producer]'s flow as a child of [coroutineContext]; each value goes to [onSuccess]. */
    protected fun <T> collectFlow(
        producer: () -> Flow<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onCancel: () -> Unit,
        coroutineContext: Job? = null
    ) {
        scope.launch(coroutineContext ?: scope.coroutineContext) {
            try {
                // flowOn moves only the upstream to io; collect, and so onSuccess, stays on main.
                producer().flowOn(dispatchers.io).collect { onSuccess(it) }
            } catch (e: CancellationException) {
                // onCancel runs before the cancellation goes on, also when the parent job is
                // cancelled.
                onCancel()
                throw e
            } catch (e: Exception) {
                // The collection ends after an error; nothing restarts it.
                onError(e)
            }
        }
    }

    /** Observes every event of type [E] on the events stream. */
    protected inline fun <reified E : Any> awaitAll(noinline action: (E) -> Unit) =
        observeEvent(E::class.java, action = action)

    protected fun logError(error: Throwable) = crashLogger.logException(error)

    /**
     * Unlike executeAsync, a thrown exception goes to handleError, and only a returned
     * Result.Error reaches onError.
     */
    protected fun <T> runResultTask(task: suspend () -> Result<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        execute(task) { result ->
            when (result) {
                is Result.Success -> onSuccess(result.value)
                is Result.Error -> onError(result.error)
            }
        }
    }

    /**
     * Events are filtered by class, then by predicate, and delivered on the UI scheduler. An error
     * on the stream goes to handleError and ends this subscription.
     */
    protected fun <E : Any> observeEvent(eventClass: Class<E>, predicate: (E) -> Boolean = { true }, action: (E) -> Unit) {
        subscriptions.add(
            events.ofType(eventClass)
                .filter { predicate(it) }
                .observeOn(schedulers.ui())
                .subscribe({ action(it) }, { handleError(it) })
        )
    }

    /**
     * By default only logs; override it to show the failure to the user.
     */
    protected open fun handleError(error: Throwable) {
        crashLogger.logException(error)
    }
}
