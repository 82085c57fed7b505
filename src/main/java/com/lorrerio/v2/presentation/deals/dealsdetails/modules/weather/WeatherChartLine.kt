/*
 * Draws the temperatures as a polyline that is one column wide per value, so it can sit in a
 * scroll view above the weather columns. setValues stores the values and the column width,
 * onMeasure sizes the view from them, and onDraw places each value within the view's height
 * between the lowest and the highest.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrerio.R

/** A line through the monthly temperatures, one point in the middle of each weather column. */
class WeatherChartLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.e_green_primary)
    }
    private var values: List<Double> = emptyList()
    private var columnWidth = 0

    fun setValues(values: List<Double>, columnWidth: Int) {
        this.values = values
        this.columnWidth = columnWidth
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(values.size * columnWidth, getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (values.size < 2) return
        val min = values.minOrNull()!!
        // A flat series gets a range of 1 to avoid dividing by zero, which puts every point at the
        // bottom. E.g. values 10, 20, 15 in a 100px view at density 2 (a 4px inset): 20 lands at y
        // 4, 10 at y 96 and 15 at y 50.
        val range = (values.maxOrNull()!! - min).takeIf { it > 0 } ?: 1.0
        val top = paint.strokeWidth
        val usable = height - 2 * top
        val path = Path()
        values.forEachIndexed { index, value ->
            val x = columnWidth * index + columnWidth / 2f
            val y = (top + usable * (1 - (value - min) / range)).toFloat()
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
