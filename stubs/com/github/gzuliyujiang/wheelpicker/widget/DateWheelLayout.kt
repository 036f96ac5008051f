// Stand-in for the AndroidPicker wheel picker's DateWheelLayout: year, month and day wheels kept
// inside a date range.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class DateWheelLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val yearWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val dayWheel = NumberPicker(context)
    private var start = DateEntity(1900, 1, 1)
    private var end = DateEntity(2100, 12, 31)

    val selectedYear: Int get() = yearWheel.value
    val selectedMonth: Int get() = monthWheel.value
    val selectedDay: Int get() = dayWheel.value

    init {
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            wheel.wrapSelectorWheel = false
            wheel.setOnValueChangedListener { _, _, _ -> fitRange() }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Sets the range from start to end and shows value. */
    fun setRange(start: DateEntity, end: DateEntity, value: DateEntity) {
        this.start = start
        this.end = end
        yearWheel.minValue = start.year
        yearWheel.maxValue = end.year
        yearWheel.value = value.year
        fitRange()
        monthWheel.value = value.month
        fitRange()
        dayWheel.value = value.day
    }

    // Narrows the month and day wheels to the range and to the length of the shown month.
    private fun fitRange() {
        val year = yearWheel.value
        monthWheel.minValue = if (year == start.year) start.month else 1
        monthWheel.maxValue = if (year == end.year) end.month else 12
        val month = monthWheel.value
        val length = Calendar.getInstance().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        dayWheel.minValue = if (year == start.year && month == start.month) start.day else 1
        dayWheel.maxValue = if (year == end.year && month == end.month) end.day else length
    }
}
