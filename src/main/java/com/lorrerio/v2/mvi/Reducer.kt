package com.lorrerio.v2.mvi

/** One state step: gives the next state from the current one. */
interface Reducer<S : UiState> {
    /**
     * Takes only the state; a reducer carries whatever change it applies.
     */
    fun reduce(currentState: S): S
}
