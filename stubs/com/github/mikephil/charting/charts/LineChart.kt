// Stand-in for MPAndroidChart's LineChart: draws its data as a line of dots, scaled to the view.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.LineData

class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF73A0")
        strokeWidth = 3 * resources.displayMetrics.density
    }

    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Draws only line segments and dots, with no axes or legend, and nothing at all when data is
     * null, where MPAndroidChart shows a no-data text.
     */
    override fun onDraw(canvas: Canvas) {
        val entries = data?.dataSet?.entries ?: return
        if (entries.isEmpty()) return
        val pad = paint.strokeWidth * 2
        val minX = entries.minOf { it.x }
        val minY = entries.minOf { it.y }
        val spanX = (entries.maxOf { it.x } - minX).takeIf { it > 0 } ?: 1f
        val spanY = (entries.maxOf { it.y } - minY).takeIf { it > 0 } ?: 1f
        val points = entries.map {
            pad + (it.x - minX) / spanX * (width - 2 * pad) to height - pad - (it.y - minY) / spanY * (height - 2 * pad)
        }
        points.zipWithNext { a, b -> canvas.drawLine(a.first, a.second, b.first, b.second, paint) }
        points.forEach { canvas.drawCircle(it.first, it.second, paint.strokeWidth * 1.5f, paint) }
    }
}
