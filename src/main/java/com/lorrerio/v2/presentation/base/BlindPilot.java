package com.lorrerio.v2.presentation.base;

/**
 * A pilot with no view of its own (dialogs, update checks): it can be started as soon as it has
 * an activity.
 */
public class BlindPilot extends Pilot<Object> {

    @Override
    protected boolean hasView() {
        // Always true: with no view to wait for, it counts as ready.
        return true;
    }
}
