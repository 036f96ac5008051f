package com.pellalor.aunt.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as millis in the default time zone; months run from 1 to 12. */
object DateFormatUtil {

    /** Millis of the start (00:00) of the day. */
    fun toZeroTimestamp(year: Int, month: Int, day: Int): Long = Calendar.getInstance().run {
        clear()
        set(year, month - 1, day)
        timeInMillis
    }

    fun getYear(millis: Long) = part(millis, Calendar.YEAR)

    fun getMonth(millis: Long) = part(millis, Calendar.MONTH) + 1

    fun getDay(millis: Long) = part(millis, Calendar.DAY_OF_MONTH)

    private fun part(millis: Long, field: Int) = Calendar.getInstance().run {
        timeInMillis = millis
        get(field)
    }

    fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** Millis of a date written as "2026年12月3日". */
    fun parseToMillis(text: String): Long = SimpleDateFormat("yyyy年M月d日", Locale.CHINA).parse(text)!!.time
}
