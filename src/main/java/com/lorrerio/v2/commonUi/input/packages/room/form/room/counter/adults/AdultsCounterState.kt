/*
 * Holds the adult count and whether adding or removing is allowed, as a CounterState that
 * AdultsCounter passes to Counter.
 */
package com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.adults

import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.CounterState

data class AdultsCounterState(
    override val counter: Int,
    override val isAddEnabled: Boolean,
    override val isRemoveEnabled: Boolean
) : CounterState {
    companion object {
        /**
         * Forwards its arguments in order to the constructor, with no bounds checks.
         */
        fun create(
            counter: Int,
            isAddEnabled: Boolean,
            isRemoveEnabled: Boolean
        ) = AdultsCounterState(
            counter,
            isAddEnabled,
            isRemoveEnabled
        )
    }
}
