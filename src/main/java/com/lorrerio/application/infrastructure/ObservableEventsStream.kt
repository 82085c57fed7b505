package com.lorrerio.application.infrastructure

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The application's stream of domain events (market changed, user logged in, ...): the
 * infrastructure clients publish them and any part of the app observes them by type. Events are
 * delivered to the observers subscribed at the time of publishing.
 */
class ObservableEventsStream {

    /**
     * Serialized so that publish() may be called from several threads at once.
     */
    private val events = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) = events.onNext(event)

    /**
     * hide() keeps observers from reaching the subject itself.
     */
    fun observe(): Observable<Any> = events.hide()

    fun <T : Any> observe(type: Class<T>): Observable<T> = events.ofType(type)
}
