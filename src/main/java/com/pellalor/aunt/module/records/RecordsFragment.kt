package com.pellalor.aunt.module.records

import android.os.Bundle
import android.view.View
import com.pellalor.aunt.databinding.FragmentRecordsBinding
import com.pellalor.aunt.module.base.MYBaseFragment
import com.pellalor.aunt.util.DateFormatUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The calendar and the selected day's records. */
class RecordsFragment : MYBaseFragment<FragmentRecordsBinding, RecordsViewModel>() {

    private val mViewModel: RecordsViewModel by viewModel()

    override fun getViewModel(): RecordsViewModel = mViewModel

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        getBinding().viewModel = getViewModel()
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().calendarView.setOnCalendarSelectListener(RecordsCalendarSelectListener(this))
    }

    // Selects the day again when the page comes back (from setup or the love list), so the day's
    // values and the calendar are fresh; the first time it selects today.
    override fun onResume() {
        super.onResume()
        val selected = getViewModel().selectedDate.value
        if (selected == null) {
            getBinding().calendarView.scrollToToday()
        } else {
            getBinding().calendarView.scrollToCalendar(DateFormatUtil.getYear(selected), DateFormatUtil.getMonth(selected), DateFormatUtil.getDay(selected))
        }
    }

    fun refreshList() {
        getViewModel().refreshList()
    }
}
