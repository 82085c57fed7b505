/*
 * Draws one vertical piece of a route timeline: a turquoise line and, for some types, a turquoise
 * dot with a white centre. The segment type is read once from XML attributes in the constructors.
 * onDraw then sends it to one draw routine per type. Paints and sizes are fixed when the view is
 * constructed.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import androidx.core.content.ContextCompat

import com.lorrerio.R

class FlightSegmentVisualisation: View {
    /**
     * The integer values match the styleable attribute read in applyStyle. fromValue returns null
     * for any other value, including the -1 default used when the attribute is missing, and onDraw
     * then draws nothing.
     */
    enum class Type(val type: Int) {
        DEPARTURE(1),
        ARRIVAL(2),
        PASS_TROUGH(3),
        STOPOVER(4);
        companion object {
            fun fromValue(type: Int) = values().firstOrNull { it.type == type }
        }
    }

    private val displayMetrics: DisplayMetrics = resources.displayMetrics
    /**
     * Sizes are in dp; at density 2.0 the radius is 10px and the white inner dot is a quarter of
     * it, 2.5px.
     */
    private val circleRadius = 5 * displayMetrics.density
    private val strokeWidth = 2 * displayMetrics.density
    private val lineGap = resources.getDimension(R.dimen.e2_space_small)
    /**
     * Must come after strokeWidth, because createLinePaint reads it; these initializers run before
     * the constructor bodies call applyStyle.
     */
    private var linePaint = createLinePaint()
    private var circlePaint = createCirclePaint()
    private var innerPaint = createInnerPaint()
    private var segmentType: Type? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        applyStyle(attrs)
    }

    private fun createInnerPaint() = Paint().apply {
        color = ContextCompat.getColor(context, R.color.e_white)
    }

    private fun createCirclePaint() = Paint().apply {
        color = ContextCompat.getColor(context, R.color.e_turquoise)
    }

    private fun drawArrival(canvas: Canvas, x: Float, centerY: Float) {
        // The line runs only upward, from lineGap above the dot to the top edge, so the segment
        // ends at the arrival point.
        canvas.drawLine(x, centerY - lineGap, x, 0f, linePaint)

        canvas.drawCircle(x, centerY, circleRadius, circlePaint)
        canvas.drawCircle(x, centerY, circleRadius / 4, innerPaint)
    }

    private fun drawDeparture(canvas: Canvas, x: Float, centerY: Float) {
        // The mirror of drawArrival, with a line from lineGap below the dot down to the bottom
        // edge.
        canvas.drawLine(x, centerY + lineGap, x, height.toFloat(), linePaint)

        canvas.drawCircle(x, centerY, circleRadius, circlePaint)
        canvas.drawCircle(x, centerY, circleRadius / 4, innerPaint)
    }

    private fun drawPassThrough(canvas: Canvas, x: Float) {
        // Draws no dot, only a full-height line through the segment.
        canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
    }

    private fun drawStopover(canvas: Canvas, x: Float, centerY: Float) {
        // Both lines stop lineGap short of the centre. height / 2 is integer division, as in
        // onDraw's centerY, so the gaps stay symmetric around the dot even for odd heights.
        canvas.drawLine(x, 0f, x, height / 2 - lineGap, linePaint)

        canvas.drawCircle(x, centerY, circleRadius, circlePaint)
        canvas.drawCircle(x, centerY, circleRadius / 4, innerPaint)

        canvas.drawLine(x, height / 2 + lineGap, x, height.toFloat(), linePaint)
    }

    private fun createLinePaint() = Paint().apply {
        color = ContextCompat.getColor(context, R.color.e_turquoise)
        strokeWidth = this@FlightSegmentVisualisation.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    fun applyStyle(attrs: AttributeSet?) {
        val array: TypedArray = context.theme
            .obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.FlightSegmentVisualisation, 0, 0)
        try {
            // Index 0 is the first attribute in the styleable array. The finally block recycles
            // the array even if reading it throws.
            segmentType = Type.fromValue(array.getInt(0, -1))
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = (height / 2).toFloat()
        // Places the line at two thirds of the width, shifted left by half the stroke; for
        // example, with a width of 60px at density 2, the x position is 40 - 2 = 38px.
        val xPos = (width / 1.5f) - (strokeWidth / 2)

        segmentType?.let {
            when (it) {
                Type.DEPARTURE -> drawDeparture(canvas, xPos, centerY)
                Type.ARRIVAL -> drawArrival(canvas, xPos, centerY)
                Type.PASS_TROUGH -> drawPassThrough(canvas, xPos)
                Type.STOPOVER -> drawStopover(canvas, xPos, centerY)
            }
        }
    }
}
