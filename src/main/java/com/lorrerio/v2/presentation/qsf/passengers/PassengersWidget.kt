package com.lorrerio.v2.presentation.qsf.passengers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewNumberPickerBinding

/**
 * A counter of one passenger type: its name (the layout's android:text), the count, and minus/plus
 * buttons that are off at the ends of the range. The buttons only report to the handler; the count
 * shown changes when the model is bound again.
 */
class PassengersWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface WidgetEventHandler {
        fun onDecrement()

        fun onIncrement()
    }

    val binding: ViewNumberPickerBinding = ViewNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private var handler: WidgetEventHandler? = null
    private var min = 0
    private var max = Int.MAX_VALUE

    var count: Int = 0
        private set

    init {
        // The name comes from android:text: a string resource is resolved, otherwise the literal
        // value is used, and it is null when the attribute is absent.
        val nameRes = attrs?.getAttributeResourceValue(ANDROID_NS, "text", 0) ?: 0
        binding.valueName.text = if (nameRes != 0) context.getString(nameRes) else attrs?.getAttributeValue(ANDROID_NS, "text")
        // A click only asks the handler and leaves count unchanged; the display moves only when
        // setCount is called with the new value.
        binding.minusButton.setOnClickListener { if (count > min) handler?.onDecrement() }
        binding.plusButton.setOnClickListener { if (count < max) handler?.onIncrement() }
        showCount()
    }

    fun setHandler(handler: WidgetEventHandler) {
        this.handler = handler
    }

    /**
     * The range is inclusive. The current count is not clamped into it; only the buttons are
     * re-evaluated.
     */
    fun setRange(min: Int, max: Int) {
        this.min = min
        this.max = max
        showCount()
    }

    fun setCount(count: Int) {
        this.count = count
        showCount()
    }

    /**
     * With min 1 and count 1, minus is off; with max 9 and count 9, plus is off.
     */
    private fun showCount() {
        binding.value.text = count.toString()
        binding.minusButton.isEnabled = count > min
        binding.plusButton.isEnabled = count < max
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
