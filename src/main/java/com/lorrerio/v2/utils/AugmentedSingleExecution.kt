package com.lorrerio.v2.utils

/** Runs [action] on the first invocation only; later invocations are ignored. */
class AugmentedSingleExecution<T>(private val action: (T) -> Unit) {
    private var executed = false

    @Synchronized
    operator fun invoke(value: T) {
        if (!executed) {
            // Set before action runs, so an action that throws or calls back into this still
            // counts as executed.
            executed = true
            action(value)
        }
    }
}
