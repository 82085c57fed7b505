package com.lorrerio.v2.presentation.base;

import android.app.Activity;
import android.os.Bundle;

import com.lorrerio.v2.services.eventbus.GreenBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the pilots of one activity through its lifecycle: pilots are attached (with their views),
 * started when the activity starts, stopped when it stops, and detached when it is destroyed. The
 * activity itself is registered on the bus while it is started, so its onEvent methods receive
 * events.
 */
public class ControlTower {

    GreenBus bus;

    private final List<Pilot> pilots = new ArrayList<>();
    private Activity activity;

    /** Adds a pilot; it is started with the activity (at once if the activity is already started). */
    public void attachPilot(Pilot pilot) {
        if (!pilots.contains(pilot)) {
            pilots.add(pilot);
        }
        if (activity != null) {
            startPilot(pilot, activity);
        }
    }

    /** Hands the pilot its view; the pilot is kept by the tower from now on. */
    @SuppressWarnings("unchecked")
    public void attachView(Pilot pilot, Object view) {
        if (!pilots.contains(pilot)) {
            pilots.add(pilot);
        }
        pilot.setView(view);
    }

    /** Gives the pilot its saved (or initial) state; a null state is not passed on. */
    public void restoreState(Pilot pilot, Bundle state) {
        if (state != null) {
            pilot.onRestoreState(state);
        }
    }

    /** Gives every pilot the activity's saved state. */
    public void restoreState(Bundle state) {
        for (Pilot pilot : new ArrayList<>(pilots)) {
            restoreState(pilot, state);
        }
    }

    /** Lets every pilot put its state into the activity's saved state. */
    public void saveState(Bundle outState) {
        for (Pilot pilot : new ArrayList<>(pilots)) {
            pilot.onPrepareState(outState);
            pilot.onSaveState(outState);
        }
    }

    /** Starts the pilot for the activity unless it is started already. */
    public void startPilot(Pilot pilot, Activity activity) {
        if (!pilots.contains(pilot)) {
            pilots.add(pilot);
        }
        if (pilot.resumed) {
            return;
        }
        pilot.start(activity);
        pilot.resumed = true;
        pilot.paused = false;
    }

    /** Stops the pilot if it is started. */
    public void stopPilot(Pilot pilot) {
        if (!pilot.resumed) {
            return;
        }
        pilot.stop();
        pilot.resumed = false;
        pilot.paused = true;
    }

    /** Stops, destroys and forgets the pilot, and takes its view and activity away. */
    public void detachPilot(Pilot pilot) {
        stopPilot(pilot);
        pilot.destroy();
        pilot.detach();
        pilots.remove(pilot);
    }

    /** The activity started: it is registered on the bus, then its pilots start in attach order. */
    public void start(Activity activity) {
        this.activity = activity;
        bus.register(activity);
        for (Pilot pilot : new ArrayList<>(pilots)) {
            startPilot(pilot, activity);
        }
    }

    /** The activity stopped: its pilots stop and it leaves the bus. */
    public void stop() {
        for (Pilot pilot : new ArrayList<>(pilots)) {
            stopPilot(pilot);
        }
        if (activity != null) {
            bus.unregister(activity);
        }
        activity = null;
    }

    /** The activity is destroyed: every pilot is detached. */
    public void destroy() {
        for (Pilot pilot : new ArrayList<>(pilots)) {
            detachPilot(pilot);
        }
    }

    /** True when a started pilot handles the back press itself. */
    public boolean isHandlingBack() {
        for (Pilot pilot : pilots) {
            if (pilot.resumed && pilot.isHandlingBack()) {
                return true;
            }
        }
        return false;
    }
}
