/*
 * Draws a horizontal route line with one evenly spaced dot per transfer stop, and labels the dots
 * with their names when there are no more than three. setTransfers stores the list and requests a
 * redraw. onDraw draws the base line, computes the dot centres from the width, and draws the dots
 * and any labels. onMeasure sizes the height to hold a dot plus one line of label text below it.
 */
package com.lorrerio.v2.presentation.flightdetails.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import androidx.core.content.ContextCompat

import com.lorrerio.R

class FlightVisualisation : View {
    private val displayMetrics: DisplayMetrics = resources.displayMetrics
    /**
     * dotRadius sizes the dots, strokeWidth is the white ring drawn over each dot's edge,
     * strokeSize is the thickness of the base line, and labelOffset is the distance from the line
     * down to the label baseline.
     */
    private val dotRadius = 6 * displayMetrics.density
    private val strokeWidth = 4 * displayMetrics.density
    private val labelOffset = 16 * displayMetrics.density
    private val strokeSize = 2 * displayMetrics.density
    private var linePaint = createLinePaint()
    private var dotPaint = createDotPaint()
    private var dotOutlinePaint = createOutlinePaint()
    private var labelPaint = createLabelPaint()
    /**
     * Starts empty, so only the base line is drawn until setTransfers is called.
     */
    private var transfers: List<String> = mutableListOf()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private fun createDotPaint() = Paint().apply {
        color = ContextCompat.getColor(context, R.color.e_turquoise)
    }

    private fun createOutlinePaint() = Paint().apply {
        color = ContextCompat.getColor(context, R.color.e_white)
        strokeWidth = this@FlightVisualisation.strokeWidth
        style = Paint.Style.STROKE
    }

    /**
     * positions and transit are matched by index, so transit needs at least as many entries as
     * positions. Each label is centred on its dot by subtracting half its measured width.
     */
    private fun drawLabels(transit: List<String>, positions: List<Int>, canvas: Canvas) {
        val centerY = getCenter()
        positions.forEachIndexed { index, i ->
            canvas.drawText(
                transit[index],
                i - (measureLabel(transit[index]) / 2),
                centerY + labelOffset,
                labelPaint
            )
        }
    }

    private fun drawDots(positions: List<Int>, canvas: Canvas) {
        positions.forEach { drawDot(canvas, it.toFloat()) }
    }

    private fun drawBaseLine(canvas: Canvas) {
        // The same y as getCenter, so the line passes through the dots' centres, strokeSize above
        // the vertical middle.
        val centerY = (height / 2) - strokeSize
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, linePaint)
    }

    /**
     * Gives each dot the centre of an equal slot; with a width of 300 and 3 transfers, the offset
     * is 100 and the positions are 50, 150 and 250. Integer division truncates, and a count of 0
     * would divide by zero, so onDraw only calls this with a non-empty list.
     */
    private fun computeDotPositions(transferNumber: Int): MutableList<Int> {
        val offset = width / transferNumber
        return mutableListOf<Int>().apply {
            repeat(transferNumber) {
                add((it + 1) * offset - offset / 2)
            }
        }
    }

    fun drawDot(canvas: Canvas, xPos: Float) {
        canvas.drawCircle(xPos, getCenter(), dotRadius, dotPaint)
        // The filled dot is drawn first. The white stroke of the same radius is then centred on
        // its edge, which cuts a ring into it and also extends past it.
        canvas.drawCircle(xPos, getCenter(), dotRadius, dotOutlinePaint)
    }

    private fun getCenter() = (height / 2) - strokeSize

    private fun createLinePaint(): Paint {
        return Paint().apply {
            color = ContextCompat.getColor(context, R.color.e_turquoise)
            strokeWidth = this@FlightVisualisation.strokeSize
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun measureLabel(text: String) = labelPaint.measureText(text)

    private fun createLabelPaint(): TextPaint {
        return TextPaint().apply {
            color = ContextCompat.getColor(context, R.color.e_navy_blue)
            style = Paint.Style.FILL
            // scaledDensity makes the 10sp label follow the user's font scale as well as the
            // screen density.
            textSize = 10 * displayMetrics.scaledDensity
        }
    }

    fun setTransfers(transfers: List<String>) {
        this.transfers = transfers
        // Only a redraw is requested, because the measured height does not depend on the
        // transfers.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawBaseLine(canvas)

        // One to three transfers get dots and labels; four or more get dots only.
        if (transfers.isNotEmpty() && transfers.size <= 3) {
            val dotPositions = computeDotPositions(transfers.size)
            drawDots(dotPositions, canvas)
            drawLabels(transfers, dotPositions, canvas)
        } else if (transfers.isNotEmpty()) {
            drawDots(computeDotPositions(transfers.size), canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fontMetrics = labelPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // At density 2 with no padding, the height is 12 + 32 + the text height in px;
        // resolveSizeAndState then fits it to the parent's height constraint.
        val height = paddingTop + dotRadius + paddingBottom + textHeight + labelOffset
        val heightSpec = resolveSizeAndState(height.toInt(), heightMeasureSpec, 0)
        // The width is the one the parent offers (the view's own width is zero before the first layout).
        setMeasuredDimension(resolveSize(suggestedMinimumWidth, widthMeasureSpec), heightSpec)
    }
}
