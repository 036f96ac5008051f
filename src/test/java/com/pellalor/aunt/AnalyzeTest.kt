/*
 * Robolectric tests of the analysis page and its view model. The page tests open the home
 * activity, switch to the analyze tab, seed the cycle and saved Records rows, press start and read
 * the results from the view tree. Registering an empty list or "analyze_reward" decides whether
 * start analyses at once or shows the unlock dialog first. The view model test calls analyze
 * directly and checks counts, mark and status icons.
 */
package com.pellalor.aunt

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.RewardUnlockUtil
import com.github.mikephil.charting.charts.LineChart
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.bean.Records
import com.pellalor.aunt.module.analyze.AnalyzeFragment
import com.pellalor.aunt.module.analyze.AnalyzeViewModel
import com.pellalor.aunt.module.home_tab.HomeTabActivity
import com.pellalor.aunt.module.mine.vip.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AnalyzeTest {
    private val ok = R.mipmap.ic_status_normal
    private val bad = R.mipmap.ic_status_abnormal
    private val none = R.mipmap.ic_jxs

    /**
     * The day that lies offset days from DialogHelper.todayMillis; for example, -3 is three days
     * before.
     */
    private fun day(offset: Int): Long = Calendar.getInstance().run {
        timeInMillis = DialogHelper.todayMillis()
        add(Calendar.DAY_OF_MONTH, offset)
        timeInMillis
    }

    private fun openAnalyze(): AnalyzeFragment {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_analyze).performClick()
        idle()
        return home.supportFragmentManager.findFragmentByTag(AnalyzeFragment::class.java.name) as AnalyzeFragment
    }

    private fun AnalyzeFragment.start() {
        requireView().findViewById<View>(R.id.start_analysis).performClick()
        idle()
    }

    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    // The text shown right after a label.
    private fun View.after(label: String) = texts().map { it.text.toString() }.let { it[it.indexOf(label) + 1] }

    // The status icon at the start of a label's row.
    private fun View.icon(label: String): Int {
        // Takes the first TextView with exactly this text; its parent row must hold the ImageView
        // as child 0, or the cast fails.
        val row = texts().first { it.text.toString() == label }.parent as ViewGroup
        return shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId
    }

    private fun View.resultShown() = findViewById<View>(R.id.result_layout).visibility == View.VISIBLE

    private fun View.mark() = findViewById<TextView>(R.id.mark).text.toString()

    @Test
    fun startWithTheGateOffAnalysesTheSavedRecords() {
        RewardUnlockUtil.register(emptyList())
        // A period of 5 days is within range but a 40-day cycle is not, giving ok then bad for the
        // first two labels below.
        setCycle(day(-10), periodDays = 5, cycleDays = 40)
        Records(zeroTimestamp = day(-3), flowRate = "适中", colour = "暗红", dysmenorrhea = "严重", bodyTemperature = "36.5", weight = "50").save()
        Records(zeroTimestamp = day(-2), bodyTemperature = "36.9", weight = "51.5").save()
        val page = openAnalyze()
        val root = page.requireView()
        assertFalse(root.resultShown())
        assertTrue(root.texts().any { it.text.toString() == "数据量太少了,赶紧去记录吧!~" })

        page.start()
        assertTrue(root.resultShown())
        // Three normal and two abnormal items give 180. Together with the view model test's five
        // normals giving 300, this fits 60 per normal item and 0 per abnormal one.
        assertEquals("180分", root.mark())
        // The mark-to-progress pairs, 180/70 here and 120/55 in the gate test, both fit 25 plus a
        // quarter of the mark.
        assertEquals(70, root.findViewById<ProgressBar>(R.id.progress_bar).progress)
        // Flow, pain and colour are recorded on day -3, so none of the five items is unrecorded.
        assertEquals(listOf("3项", "2项", "0项"), listOf("正常", "异常", "未记录").map { root.after(it) })
        // The month is not zero-padded but the day is.
        val date = SimpleDateFormat("M月dd日", Locale.CHINA).format(Date(day(-10)))
        assertEquals(date, root.after("上次经期"))
        val labels = listOf("经期天数", "月经周期", "经量", "痛经", "颜色")
        assertEquals(listOf("5", "40", "适中", "严重", "暗红"), labels.map { root.after(it) })
        // 严重 pain and the 40-day cycle are the abnormal items.
        assertEquals(listOf(ok, bad, ok, bad, ok), labels.map { root.icon(it) })
        val temperature = root.findViewById<LineChart>(R.id.body_temperature_line)
        val weight = root.findViewById<LineChart>(R.id.weight_line)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(temperature.visibility, weight.visibility))
        assertEquals(listOf(36.5f, 36.9f), temperature.data!!.dataSet.entries.map { it.y })
        assertEquals(listOf(50f, 51.5f), weight.data!!.dataSet.entries.map { it.y })
        assertFalse(root.texts().any { it.text.toString() == "数据量太少了,赶紧去记录吧!~" })
    }

    @Test
    fun gateOnAnalysesOnlyWhenTheAdGivesItsReward() {
        // With this key registered, start shows the unlock dialog instead of analysing.
        RewardUnlockUtil.register(listOf("analyze_reward"))
        setCycle(day(-10))
        val page = openAnalyze()
        val root = page.requireView()
        page.start()
        val dialog = page.requireActivity().shownDialog()!!
        val window = dialog.requireDialog().window!!.attributes
        assertEquals(Gravity.CENTER, window.gravity)
        // The dialog is centred and 80% of the screen width, and back or outside taps do not
        // dismiss it.
        assertEquals((page.resources.displayMetrics.widthPixels * 0.8f).toInt(), window.width)
        assertFalse(dialog.isCancelable)
        assertEquals("0分", root.mark())

        // Watching the ad without a granted reward closes the dialog and analyses nothing.
        dialog.click(R.id.dialog_ad)
        assertNull(page.requireActivity().shownDialog())
        assertFalse(root.resultShown())

        page.start()
        // The next ad now gives its reward, so this click runs the analysis.
        RewardAdHelper.grantNextReward()
        page.requireActivity().shownDialog()!!.click(R.id.dialog_ad)
        assertTrue(root.resultShown())
        // 120 fits two normal cycle items at 60 each, with flow, pain and colour unrecorded.
        assertEquals("120分", root.mark())
        assertEquals(55, root.findViewById<ProgressBar>(R.id.progress_bar).progress)
    }

    @Test
    fun gateOnVipOpensTheVipPageAndCloseOnlyDismisses() {
        RewardUnlockUtil.register(listOf("analyze_reward"))
        setCycle(day(-10))
        val page = openAnalyze()
        val activity = page.requireActivity()
        page.start()
        // The VIP button starts FragmentContainerActivity with VipFragment as its fragment class,
        // closes the dialog and leaves the result hidden.
        activity.shownDialog()!!.click(R.id.dialog_vip)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
        assertEquals(VipFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        assertNull(activity.shownDialog())
        assertFalse(page.requireView().resultShown())

        page.start()
        // Close only dismisses: no activity starts and nothing is analysed.
        activity.shownDialog()!!.click(R.id.dialog_close)
        assertNull(activity.shownDialog())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(page.requireView().resultShown())
    }

    @Test
    fun eachItemIsNormalAbnormalOrEmpty() {
        val vm = AnalyzeViewModel(RuntimeEnvironment.getApplication())
        fun counts() = listOf(vm.normalCount, vm.abnormalCount, vm.emptyCount, vm.mark).map { it.value }
        fun icons() = listOf(vm.iconRes, vm.recordsMenstrualDayRs, vm.volumeIconRes, vm.recordDysmenorrheaRs, vm.recordColourRs).map { it.value }

        // With a cycle from 0 millis and no records, all five items are unrecorded and the mark is
        // 0.
        setCycle(0L)
        vm.analyze()
        assertEquals(listOf(0, 0, 5, 0), counts())
        assertEquals(List(5) { none }, icons())
        assertTrue(vm.yesNoAnalysis.value!!)

        // 适中 flow, 无 pain and 鲜红 colour are all normal, so in the loop only the cycle values
        // change the outcome.
        Records(zeroTimestamp = day(-4), flowRate = "适中", dysmenorrhea = "无", colour = "鲜红", bodyTemperature = "36.6").save()
        // 3/21 and 7/35 are the edges that pass, and 2/20 and 8/36 lie just outside. Failing turns
        // two normals into abnormals, which takes 300 to 180.
        for ((period, cycle, normal) in listOf(Triple(3, 21, true), Triple(7, 35, true), Triple(2, 20, false), Triple(8, 36, false))) {
            setCycle(day(-5), period, cycle)
            vm.analyze()
            val icon = if (normal) ok else bad
            assertEquals("$period/$cycle", listOf(icon, icon, ok, ok, ok), icons())
            assertEquals(if (normal) listOf(5, 0, 0, 300) else listOf(3, 2, 0, 180), counts())
        }
        assertFalse(vm.mBodyTemperatureStatus.value!!)

        // The latest non-empty value of each item up to today counts.
        Records(zeroTimestamp = day(-2), flowRate = "量多", dysmenorrhea = "严重", colour = "褐色", weight = "50").save()
        Records(zeroTimestamp = day(-1), dysmenorrhea = "轻微", colour = "", weight = "50.5").save()
        Records(zeroTimestamp = day(1), flowRate = "适中", colour = "鲜红", bodyTemperature = "36.8").save()
        setCycle(day(-5))
        vm.analyze()
        assertEquals(listOf(ok, ok, bad, ok, bad), icons())
        assertEquals(listOf("量多", "轻微", "褐色"), listOf(vm.volumeLevel, vm.recordDysmenorrhea, vm.recordColour).map { it.value })
        assertEquals(listOf(3, 2, 0, 180), counts())
        assertFalse(vm.mBodyTemperatureStatus.value!!)
        assertTrue(vm.mWeightStatus.value!!)
    }
}
