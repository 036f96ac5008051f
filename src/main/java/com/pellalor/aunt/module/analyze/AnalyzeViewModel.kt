/*
 * Holds the analysis page state as LiveData and fills it in analyze(). That method reads the cycle
 * start, cycle length and period days from MyApplication and loads Records up to today from
 * LitePal. It then grades five items as normal, abnormal or empty, sets their icons, counts and
 * score, and builds temperature and weight line charts. The chart fields are lateinit and only
 * assigned in analyze(), so it must run before they are read. Fields such as the selection, ad and
 * VIP tip flags are never touched by analyze().
 */
package com.pellalor.aunt.module.analyze

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.bean.Records
import com.pellalor.aunt.module.base.MYBaseViewModel
import com.pellalor.aunt.util.DateFormatUtil
import org.litepal.LitePal

/**
 * 分析 ViewModel
 */
class AnalyzeViewModel(app: Application) : MYBaseViewModel(app) {

    // ------------------------------------------------------------------
    // 图表数据
    // ------------------------------------------------------------------
    lateinit var cycleChartData: LineData
    /**
     * cycleLineDataSet holds body temperatures and trendLineDataSet holds weights; each LineData
     * wraps only its own data set.
     */
    lateinit var cycleLineDataSet: LineDataSet

    lateinit var trendChartData: LineData
    lateinit var trendLineDataSet: LineDataSet

    // ------------------------------------------------------------------
    // 经期记录视图
    // ------------------------------------------------------------------
    val records = ArrayList<Any>()
    val hasSelection = MutableLiveData(false)
    val dataList = ArrayList<Any>()

    // ------------------------------------------------------------------
    // 广告/VIP
    // ------------------------------------------------------------------
    val showAd = MutableLiveData(false)

    // ------------------------------------------------------------------
    // 月经量弹窗
    // ------------------------------------------------------------------
    val selectedPosition = MutableLiveData(0)

    // ------------------------------------------------------------------
    // VIP 提示
    // ------------------------------------------------------------------
    val showVipTip = MutableLiveData(false)

    // ------------------------------------------------------------------
    // 统计数据
    // ------------------------------------------------------------------
    val totalCount = MutableLiveData(0)
    val cycleDays = MutableLiveData(0)
    val periodDays = MutableLiveData(0)
    // ------------------------------------------------------------------
    // 月经周期卡片
    // ------------------------------------------------------------------
    val cycleLength = MutableLiveData(MyApplication.menstrualPeriod.value)
    /**
     * cycleLength above copies MyApplication.menstrualPeriod.value once when the model is built, so
     * later changes to the application value do not reach this field.
     */
    val iconRes = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 排卵期卡片
    // ------------------------------------------------------------------
    val ovulationStatus = MutableLiveData(MyApplication.ovulationStatus.value)
    val indicatorIcon = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 月经量卡片
    // ------------------------------------------------------------------
    val volumeLevel = MutableLiveData("适中")
    /**
     * The initial "适中" is a placeholder; analyze() replaces it with the latest recorded flow, or
     * "" when none is recorded.
     */
    val volumeIconRes = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 备注卡片
    // ------------------------------------------------------------------
    val remark = MutableLiveData("无")
    val remarkIconRes = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 经带/经巾卡片
    // ------------------------------------------------------------------
    val volumeLabel = MutableLiveData("无")
    val labelIconRes = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 上一次经期卡片
    // ------------------------------------------------------------------
    val lastPeriodDate = MutableLiveData(
        MyApplication.menstrualTimestamp.value?.let {
            // Before analyze() runs this is null when no start timestamp is stored; analyze()
            // writes "" in that case instead.
            DateFormatUtil.formatDate(
                it,
                "M月dd日"
            )
        }
    )

    // ------------------------------------------------------------------
    // 分析结果: the five items (cycle, period, flow, pain, colour) are each normal,
    // abnormal or empty (nothing recorded)
    // ------------------------------------------------------------------
    val recordsMenstrualDayRs = MutableLiveData(R.mipmap.ic_jxs)
    /**
     * The text fields hold the latest recorded value, and each matching Rs field holds that item's
     * status icon.
     */
    val recordDysmenorrhea = MutableLiveData("")
    val recordDysmenorrheaRs = MutableLiveData(R.mipmap.ic_jxs)
    val recordColour = MutableLiveData("")
    val recordColourRs = MutableLiveData(R.mipmap.ic_jxs)
    /**
     * After analyze() the three counts always add up to five.
     */
    val normalCount = MutableLiveData(0)
    val abnormalCount = MutableLiveData(0)
    val emptyCount = MutableLiveData(0)
    /** The score: 60 for each normal item, so five normal items fill the bar. */
    val mark = MutableLiveData(0)
    /**
     * Only analyze() sets this, and only to true; nothing here sets it back.
     */
    val yesNoAnalysis = MutableLiveData(false)
    /** Whether at least two temperatures / weights are recorded for a chart. */
    val mBodyTemperatureStatus = MutableLiveData(false)
    val mWeightStatus = MutableLiveData(false)

    /** Computes the analysis from the app's cycle values and the records up to today. */
    fun analyze() {
        // A missing timestamp becomes 0, which counts as not set, so the cycle-length and
        // period-day items come out empty rather than graded.
        val start = MyApplication.menstrualTimestamp.value ?: 0L
        val isSet = start != 0L
        // The app values are read again on every run, so the fields follow changes made since the
        // model was built.
        cycleLength.value = MyApplication.menstrualPeriod.value
        periodDays.value = MyApplication.menstrualDay.value
        lastPeriodDate.value = if (isSet) DateFormatUtil.formatDate(start, "M月dd日") else ""
        // Only records whose zeroTimestamp is at most today's value are loaded. Sorting them
        // ascending makes the last element the most recent.
        val records = LitePal.where("zeroTimestamp <= ?", DialogHelper.todayMillis().toString())
            .find(Records::class.java).sortedBy { it.zeroTimestamp }
        // Returns the newest non-empty value, skipping blanks. Example: flowRate values "适中", "",
        // null in date order give "适中". If no record has a value, the result is null and the item
        // is empty.
        fun latest(value: (Records) -> String?) = records.map(value).lastOrNull { !it.isNullOrEmpty() }
        val flow = latest { it.flowRate }
        val pain = latest { it.dysmenorrhea }
        val colour = latest { it.colour }
        volumeLevel.value = flow ?: ""
        recordDysmenorrhea.value = pain ?: ""
        recordColour.value = colour ?: ""
        // The rules are: cycle length in 21..35, period days in 3..7, flow "适中", pain "无" or "轻微",
        // and colour "鲜红" or "暗红". A recorded value outside these rules is abnormal. Example: a
        // 28-day cycle and 5 period days are both normal, while a 40-day cycle is abnormal.
        val items = listOf(
            status(if (isSet) cycleLength.value in 21..35 else null, iconRes),
            status(if (isSet) periodDays.value in 3..7 else null, recordsMenstrualDayRs),
            status(flow?.let { it == "适中" }, volumeIconRes),
            status(pain?.let { it == "无" || it == "轻微" }, recordDysmenorrheaRs),
            status(colour?.let { it == "鲜红" || it == "暗红" }, recordColourRs)
        )
        // Example: cycle, period days and flow are normal, pain is unrecorded, and colour has
        // another value. That gives normal 3, abnormal 1, empty 1, and a mark of 180.
        normalCount.value = items.count { it == true }
        abnormalCount.value = items.count { it == false }
        emptyCount.value = items.count { it == null }
        mark.value = normalCount.value!! * 60
        // Values that are missing or do not parse as floats are dropped. The x value is the index
        // among the kept values, not a date. Example: "36.5", "x", "36.8" give points (0, 36.5)
        // and (1, 36.8).
        cycleLineDataSet = lineOf(records.mapNotNull { it.bodyTemperature?.toFloatOrNull() }, "体温")
        cycleChartData = LineData(cycleLineDataSet)
        trendLineDataSet = lineOf(records.mapNotNull { it.weight?.toFloatOrNull() }, "体重")
        trendChartData = LineData(trendLineDataSet)
        // A single reading or none sets the status false.
        mBodyTemperatureStatus.value = cycleLineDataSet.entries.size >= 2
        mWeightStatus.value = trendLineDataSet.entries.size >= 2
        yesNoAnalysis.value = true
    }

    // Shows the item's status icon and returns the status (null: empty).
    private fun status(normal: Boolean?, icon: MutableLiveData<Int>): Boolean? {
        // Writing the icon and returning the same value lets each call sit directly in the items
        // list.
        icon.value = when (normal) {
            true -> R.mipmap.ic_status_normal
            false -> R.mipmap.ic_status_abnormal
            null -> R.mipmap.ic_jxs
        }
        return normal
    }

    /**
     * Entries are numbered 0, 1, 2… in list order.
     */
    private fun lineOf(values: List<Float>, label: String) =
        LineDataSet(values.mapIndexed { index, value -> Entry(index.toFloat(), value) }, label)
}
