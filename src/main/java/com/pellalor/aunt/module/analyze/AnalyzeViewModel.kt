package com.pellalor.aunt.module.analyze

import android.app.Application
import androidx.lifecycle.MutableLiveData
import chart.ChartLineData
import com.github.mikephil.charting.data.LineDataSet
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.R
import com.pellalor.aunt.module.base.MYBaseViewModel
import com.pellalor.aunt.util.DateFormatUtil

/**
 * 分析 ViewModel
 */
class AnalyzeViewModel(app: Application) : MYBaseViewModel(app) {

    // ------------------------------------------------------------------
    // 图表数据
    // ------------------------------------------------------------------
    lateinit var cycleChartData: ChartLineData
    /**
     * These lateinit chart fields throw UninitializedPropertyAccessException if read before
     * assignment, so they must be set before any chart binds to them.
     */
    lateinit var cycleLineDataSet: LineDataSet

    /**
     * The trend pair follows the same rule as the cycle pair above.
     */
    lateinit var trendChartData: ChartLineData
    lateinit var trendLineDataSet: LineDataSet

    // ------------------------------------------------------------------
    // 经期记录视图
    // ------------------------------------------------------------------
    val records = ArrayList<Any>()
    /**
     * hasSelection starts false, and nothing here changes it.
     */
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
    val cycleLength = MutableLiveData(MyApplication.cycleLength.value)
    /**
     * cycleLength above copies MyApplication.cycleLength.value once when the model is built, so
     * later changes to the application value do not reach this field.
     */
    val iconRes = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 排卵期卡片
    // ------------------------------------------------------------------
    val ovulationStatus = MutableLiveData(MyApplication.ovulationStatus.value)
    /**
     * ovulationStatus above is likewise a one-time copy taken at construction.
     */
    val indicatorIcon = MutableLiveData(R.mipmap.ic_jxs)

    // ------------------------------------------------------------------
    // 月经量卡片
    // ------------------------------------------------------------------
    val volumeLevel = MutableLiveData("适中")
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
        MyApplication.lastPeriodTime.value?.let {
            // lastPeriodDate is null when no last period time is set, because let is skipped on a
            // null value.
            DateFormatUtil.formatDate(
                it,
                "M月dd日"
            )
        }
    )
}
