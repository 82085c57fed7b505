package com.lorrerio.v2.presentation.qsf.passengers

/** The data-binding adapter of the e2_passengers layout: puts a count into a passenger counter. */
object PassengersWidgetBindingAdapter {
    /**
     * Static so it can be called without an instance.
     */
    @JvmStatic
    fun setCount(widget: PassengersWidget, count: Int) {
        widget.setCount(count)
    }
}
