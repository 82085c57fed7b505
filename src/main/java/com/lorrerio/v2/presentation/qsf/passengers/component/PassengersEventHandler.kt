package com.lorrerio.v2.presentation.qsf.passengers.component

/** What the passengers view reports: each change of the counts, confirmation and cancel. */
interface PassengersEventHandler {
    /**
     * Gets the whole model on each change, not the difference.
     */
    fun onPassengersChanged(model: PassengersComponent.ViewModel)

    fun onConfirm(model: PassengersComponent.ViewModel)

    fun onCancel()
}
