// Stand-in for the haibin calendar library's MonthView, written from this app's callers.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

abstract class MonthView(context: Context?) : View(context) {
    // Cell width (width / 7).
    protected var itemWidth: Int = 0
    // Cell height (52dp).
    protected var itemHeight: Int = (52 * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()
    // Baseline offset of the day text inside a cell.
    protected var textBaseLine: Float = 0f

    // Fill paint for the selected cell.
    protected val selectedFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    // Text paint for the selected day.
    protected val selectedTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = 0xFFFFFFFF.toInt()
    }
    // Text paint for days of other months.
    protected val otherMonthTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = 0xFFBBBBBB.toInt()
    }

    internal var cvOwner: CalendarView? = null
    internal var cvYear: Int = 0
    internal var cvMonth: Int = 1
    internal var cvSelected: Calendar? = null
    private var cvCells: List<Calendar> = emptyList()
    private var cvDown = false

    // Draws the selected cell's background.
    protected open fun onDrawSelected(canvas: Canvas?, x: Int, y: Int) {}

    // Draws a scheme (never called: this stand-in has no schemes).
    protected open fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {}

    // Draws one day.
    protected abstract fun onDrawText(canvas: Canvas?, calendar: Calendar, x: Int, y: Int, isSelected: Boolean, hasScheme: Boolean)

    // Shows the given month (1..12) with the given selected day.
    internal fun cvShow(year: Int, month: Int, selected: Calendar?) {
        cvYear = year
        cvMonth = month
        cvSelected = selected
        val today = java.util.Calendar.getInstance()
        val ty = today.get(java.util.Calendar.YEAR)
        val tm = today.get(java.util.Calendar.MONTH) + 1
        val td = today.get(java.util.Calendar.DAY_OF_MONTH)
        val c = java.util.Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        // Starts the grid on the Sunday on or before the first of the month, so the 42 cells cover
        // the whole month; the haibin view can also start weeks on Monday or Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK))
        val cells = ArrayList<Calendar>(42)
        repeat(42) {
            val cy = c.get(java.util.Calendar.YEAR)
            val cm = c.get(java.util.Calendar.MONTH) + 1
            val cd = c.get(java.util.Calendar.DAY_OF_MONTH)
            cells.add(Calendar(cy, cm, cd, cy == year && cm == month, cy == ty && cm == tm && cd == td))
            c.add(java.util.Calendar.DAY_OF_MONTH, 1)
        }
        cvCells = cells
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), itemHeight * 6)
    }

    /**
     * There are no schemes here, so hasScheme is always false and onDrawScheme never runs, unlike
     * the haibin view, which marks the days given through setSchemeDate.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        itemWidth = width / 7
        val fm = selectedTextPaint.fontMetrics
        textBaseLine = itemHeight / 2f - (fm.ascent + fm.descent) / 2f
        val cells = cvCells
        for (index in cells.indices) {
            val calendar = cells[index]
            val x = (index % 7) * itemWidth
            val y = (index / 7) * itemHeight
            val isSelected = calendar == cvSelected
            if (isSelected) onDrawSelected(canvas, x, y)
            onDrawText(canvas, calendar, x, y, isSelected, false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cvDown = true
                return true
            }
            MotionEvent.ACTION_CANCEL -> cvDown = false
            MotionEvent.ACTION_UP -> {
                if (!cvDown) return false
                cvDown = false
                performClick()
                val ex = event.x
                val ey = event.y
                if (itemWidth > 0 && itemHeight > 0 && ex >= 0f && ey >= 0f && ex < width && ey < height) {
                    val col = (ex / itemWidth).toInt().coerceAtMost(6)
                    val row = (ey / itemHeight).toInt()
                    val cell = if (row < 6) cvCells.getOrNull(row * 7 + col) else null
                    if (cell != null) cvOwner?.scrollToCalendar(cell.year, cell.month, cell.day)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
