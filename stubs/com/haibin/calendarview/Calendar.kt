// Stand-in for the haibin calendar library's Calendar, written from this app's callers.
package com.haibin.calendarview

class Calendar(
    val year: Int,
    val month: Int, // 1..12
    val day: Int,
    val isCurrentMonth: Boolean,
    val isCurrentDay: Boolean
) {
    override fun equals(other: Any?): Boolean =
        other is Calendar && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 31 + month) * 31 + day
}
