/*
 * Handles a day tapped in the calendar by writing three values into the fragment's view model,
 * then asking the fragment to refresh its list. The selected date has to be stored first, because
 * the future check and the database query both read it back from the view model.
 */
package com.pellalor.aunt.module.records

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.bean.Love
import com.pellalor.aunt.util.DateFormatUtil
import org.litepal.LitePal

// Updates the selected day, its future flag and its record count when a day is picked.
class RecordsCalendarSelectListener(private val fragment: RecordsFragment) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar?) {
        val vm = fragment.viewModel
        vm.selectedDate.value = DateFormatUtil.toZeroTimestamp(calendar!!.year, calendar.month, calendar.day)
        vm.isFutureDate.value = vm.selectedDate.value!! > DialogHelper.todayMillis()
        // Counts the Love rows whose zeroTimestamp column equals the selected timestamp, passed as
        // its decimal string.
        val recordCount = LitePal
            .where("zeroTimestamp = ?", vm.selectedDate.value!!.toString())
            .find<Love>(Love::class.java).size
        vm.recordCountText.value = "${recordCount}条记录"
        fragment.refreshList()
    }

    override fun onCalendarOutOfRange() {}
}
