package com.lorrerio.v2.presentation.base;

/**
 * A pilot shown inside a dialog that decides itself when the dialog's accept or cancel action
 * runs (e.g. after its own validation). The action given dismisses the dialog when the builder
 * says so.
 */
public abstract class DialogEnabledPilot<VIEW> extends Pilot<VIEW> {

    /**
     * The pilot decides whether and when acceptAction runs.
     */
    public abstract void onDialogAccepted(Runnable acceptAction);

    public abstract void onDialogCancelled(Runnable cancelAction);
}
