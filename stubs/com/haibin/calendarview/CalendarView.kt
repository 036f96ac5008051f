// Stand-in for the haibin calendar library's CalendarView, written from this app's callers.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Listener told about day selection.
    interface OnCalendarSelectListener {
        // A day was selected.
        fun onCalendarSelect(calendar: Calendar?)

        // A day outside the range was picked (never called here: there is no range).
        fun onCalendarOutOfRange()
    }

    // Nullable because FrameLayout's constructor may call invalidate() before this is set.
    private var monthView: MonthView? = null
    private var listener: OnCalendarSelectListener? = null

    var selectedCalendar: Calendar? = null
        private set

    /**
     * Hosts a single month view, with no week bar and no paging between months, unlike the haibin
     * view, which pages through months.
     */
    init {
        var className: String? = null
        if (attrs != null) {
            for (index in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(index) == "month_view") className = attrs.getAttributeValue(index)
            }
        }
        // A missing month_view throws here, whereas the haibin library falls back to its default
        // month view.
        if (className.isNullOrEmpty()) {
            throw IllegalStateException("CalendarView needs a month_view attribute naming a MonthView subclass")
        }
        val view = try {
            Class.forName(className).getConstructor(Context::class.java).newInstance(context) as MonthView
        } catch (e: ReflectiveOperationException) {
            throw IllegalStateException("Cannot create month_view $className through its (Context) constructor", e)
        }
        view.cvOwner = this
        addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        monthView = view
        val today = java.util.Calendar.getInstance()
        view.cvShow(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, null)
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        this.listener = listener
    }

    // Scrolls to that date (month 1..12) and selects it.
    fun scrollToCalendar(year: Int, month: Int, day: Int) {
        val today = java.util.Calendar.getInstance()
        val isToday = today.get(java.util.Calendar.YEAR) == year &&
            today.get(java.util.Calendar.MONTH) + 1 == month &&
            today.get(java.util.Calendar.DAY_OF_MONTH) == day
        val selected = Calendar(year, month, day, true, isToday)
        selectedCalendar = selected
        monthView?.cvShow(year, month, selected)
        invalidate()
        listener?.onCalendarSelect(selected)
    }

    fun scrollToToday() {
        val today = java.util.Calendar.getInstance()
        scrollToCalendar(
            today.get(java.util.Calendar.YEAR),
            today.get(java.util.Calendar.MONTH) + 1,
            today.get(java.util.Calendar.DAY_OF_MONTH)
        )
    }

    override fun invalidate() {
        super.invalidate()
        monthView?.invalidate()
    }
}
