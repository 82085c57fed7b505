package com.lorrerio.v2.presentation.base;

import io.reactivex.disposables.Disposable;

/**
 * A pilot's Rx subscription that can be paused: while paused, the values it receives are dropped
 * instead of reaching the pilot. Disposing ends the subscription itself.
 */
public class RxPausable implements Disposable {

    /**
     * Volatile, since values may arrive on another thread than the one that pauses.
     */
    private volatile boolean paused = false;
    private Disposable disposable;

    void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void dispose() {
        // Before a subscription is set, there is nothing to end.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        // False until a subscription is set.
        return disposable != null && disposable.isDisposed();
    }
}
