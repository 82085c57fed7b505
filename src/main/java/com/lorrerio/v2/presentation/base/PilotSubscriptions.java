package com.lorrerio.v2.presentation.base;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * The Rx subscriptions a pilot holds. Pausing keeps them subscribed but stops their values from
 * reaching the pilot; disposing (or clearing) ends them, and the holder stays usable for new ones.
 */
public class PilotSubscriptions {

    private final List<RxPausable> pausables = new ArrayList<>();

    /**
     * Synchronized, so subscriptions can be added, paused and disposed from several threads.
     */
    public synchronized <T> RxPausable subscribe(Observable<T> observable, Consumer<? super T> onNext) {
        RxPausable pausable = new RxPausable();
        pausable.setDisposable(observable.subscribe(value -> {
            // A value arriving while paused is dropped, not kept for later; nothing here
            // un-pauses.
            if (!pausable.isPaused()) onNext.accept(value);
        }));
        pausables.add(pausable);
        return pausable;
    }

    public synchronized <T> RxPausable subscribeSingle(Single<T> single, Consumer<? super T> onSuccess, Consumer<Throwable> onError) {
        RxPausable pausable = new RxPausable();
        pausable.setDisposable(single.subscribe(value -> {
            if (!pausable.isPaused()) onSuccess.accept(value);
        }, error -> {
            if (!pausable.isPaused()) onError.accept(error);
        }));
        pausables.add(pausable);
        return pausable;
    }

    public synchronized void pause() {
        // Only subscriptions held now are paused; later ones start unpaused.
        for (RxPausable pausable : pausables) pausable.pause();
    }

    /** Ends every subscription held so far. */
    public synchronized void dispose() {
        for (RxPausable pausable : pausables) pausable.dispose();
        // Clearing drops the ended subscriptions, so the holder can take new ones.
        pausables.clear();
    }

    /** Ends every subscription held so far; used when the pilot is destroyed. */
    public synchronized void clear() {
        dispose();
    }
}
