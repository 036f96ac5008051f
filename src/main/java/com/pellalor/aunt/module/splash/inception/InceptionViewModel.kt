/*
 * Holds the inception form's state with defaults: today's date as text and millis, 5 period days
 * and a 28-day cycle, plus the label lists the pickers index into.
 */
package com.pellalor.aunt.module.splash.inception

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.module.base.MYBaseViewModel
import com.pellalor.aunt.util.DateFormatUtil

class InceptionViewModel(app: Application) : MYBaseViewModel(app) {
    val selectedIndex = MutableLiveData(InceptionFragment.DEFAULT_INDEX)
    //v 日期选择的数据源 v
    val dateText =
        MutableLiveData("${DateFormatUtil.getYear(DialogHelper.todayMillis())}年${
            DateFormatUtil.getMonth(DialogHelper.todayMillis())}月${DateFormatUtil.getDay(
            DialogHelper.todayMillis())}日")
    val timestamp =
        MutableLiveData(DialogHelper.todayMillis())
    //v 月经天数选择的数据源 v
    val periodDays = MutableLiveData(5)
    /**
     * Index i stands for i + 2 days, so "5天" at index 3 gives 5; the last entry opens custom
     * input.
     */
    val periodDayOptions = mutableListOf("2天", "3天", "4天", "5天", "6天", "7天", "8天", "自定义")
    //v 月经周期选择的数据源 v
    val cycleLength = MutableLiveData(28)
    /**
     * Index i stands for i + 21 days: "28天" sits at index 7. The last entry opens custom input.
     */
    val cycleLengthOptions = mutableListOf("21天", "22天", "23天", "24天", "25天", "26天", "27天",
        "28天", "29天", "30天", "31天", "32天", "33天","34天", "35天", "自定义")
}
