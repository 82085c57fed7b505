package com.lorrerio.v2.presentation.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One loading at a time of an entity (e.g. a URL): observers hear when it starts, finishes or
 * fails, each time with the entity the loading was started with.
 */
public class LoadingProcess<T> {

    /** Why a loading failed. */
    public static class Error {
        public final Throwable cause;

        public Error(Throwable cause) {
            this.cause = cause;
        }
    }

    private final List<LoadingProcessObserver<T>> observers = new ArrayList<>();
    private T entity;

    public void addObserver(LoadingProcessObserver<T> observer) {
        observers.add(observer);
    }

    public void start(T entity) {
        // finish and fail report the entity of the latest start; before any start, that entity is
        // null.
        this.entity = entity;
        // Observers are copied first, so an observer can add others while being notified; the
        // added ones are first called on the next event.
        for (LoadingProcessObserver<T> observer : new ArrayList<>(observers)) observer.onLoadingStarted(entity);
    }

    public void finish() {
        for (LoadingProcessObserver<T> observer : new ArrayList<>(observers)) observer.onLoadingFinished(entity);
    }

    public void fail(Throwable cause) {
        Error error = new Error(cause);
        // Each fail wraps the cause in a new Error.
        for (LoadingProcessObserver<T> observer : new ArrayList<>(observers)) observer.onLoadingFailed(entity, error);
    }
}
