/*
 * Base presenter that ties a view and an Activity to event-bus membership and Rx subscriptions
 * across the lifecycle. setView must come before start, which throws if there is no view. start
 * stores the activity, registers on the bus if setBusRegistered(true) was called, and disposes
 * earlier subscriptions. stop unregisters and pauses subscriptions, detach drops the view and the
 * activity, and destroy clears subscriptions. Subclasses subscribe through subscribeObservable and
 * subscribeSingle, so those subscriptions follow these lifecycle calls.
 */
package com.lorrerio.v2.presentation.base;

import android.app.Activity;
import android.os.Bundle;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.BusSubscriber;
import com.lorrerio.v2.services.eventbus.GreenBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public abstract class Pilot<VIEW> implements BusSubscriber
{
    protected GreenBus bus;
    protected UIContext uiContext;

    protected Activity activity;
    protected VIEW view;
    protected PilotSubscriptions subscriptions = new PilotSubscriptions();

    boolean paused = false;
    boolean resumed = false;

    /**
     * Opt-in flag, not live state: when true, start registers with the bus and stop unregisters;
     * registering does not change it.
     */
    private boolean busRegistered = false;

    public void onPrepareState(Bundle bundle) {}

    public void destroy() {
        clearSubscriptions();
    }

    public void onRestoreState(Bundle bundle) {}

    public void onSaveState(Bundle bundle) {}

    /**
     * Overridden by pilots that handle back themselves. Returns false by default.
     */
    public boolean isHandlingBack()
    {
        return false;
    }

    public static abstract class Initializer<PILOT extends Pilot>
    {
        /**
         * Shared initializer whose initialize does nothing, for callers that need one with no
         * effect.
         */
        public static final Initializer<Pilot> NO_OP = new Initializer<Pilot>()
        {
            @Override
            public void initialize(Pilot pilot)
            {
            }
        };

        public abstract void initialize(PILOT pilot);
    }

    private void disposeSubscriptions() {
        subscriptions.dispose();
    }

    private void unregisterFromBus() {
        if(busRegistered)
            bus.unregister(this);
    }

    private void clearSubscriptions() {
        subscriptions.clear();
    }

    private void pauseSubscriptions() {
        subscriptions.pause();
    }

    private void registerToBus() {
        if(busRegistered)
            bus.register(this);
    }

    /**
     * Starts the pilot for the given activity. A view must be set before.
     * @param activity currently started activity
     */
    public void start(Activity activity) {
        // Fails fast with a RuntimeException if setView was never called or detach has cleared the
        // view.
        if(!hasView()) {
            throw new RuntimeException("Trying to start a pilot without a view");
        }
        this.activity = activity;
        registerToBus();
        disposeSubscriptions();
    }

    /**
     * Unregisters from the bus and pauses subscriptions.
     */
    public void stop() {
        unregisterFromBus();
        pauseSubscriptions();
    }

    public void detach() {
        // Clears both references so the pilot holds no view or Activity; setView must be called
        // again before the next start.
        view = null;
        activity = null;
    }
    protected void setView(VIEW view) {
        this.view = view;
}
    /**
     * Returns the RxPausable from subscriptions, the same object that stop pauses and destroy
     * clears.
     */
    protected <T> RxPausable subscribeObservable(Observable<T> observable, Consumer<? super T> onNext) {
        return subscriptions.subscribe(observable, onNext);
    }

    protected <T> RxPausable subscribeSingle(Single<T> single, Consumer<? super T> onSuccess, Consumer<Throwable> onError) {
        return subscriptions.subscribeSingle(single, onSuccess, onError);
    }

    protected boolean hasView() {
        return view != null;
    }

    protected void setBusRegistered(boolean busRegistered) {
        this.busRegistered = busRegistered;
    }
}
