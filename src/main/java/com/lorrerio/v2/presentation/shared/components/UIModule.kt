package com.lorrerio.v2.presentation.shared.components

/**
 * A part of a screen with its own logic: the screen attaches the module's view, runs the module and
 * detaches the view when the screen goes away.
 */
interface UIModule<VIEW> {
    fun attachView(view: VIEW)

    /**
     * After this the module may be attached again to a new view.
     */
    fun detachView()

    /** Starts the module's work (loading, event subscriptions). */
    fun run()
}
