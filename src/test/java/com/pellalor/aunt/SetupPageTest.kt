/*
 * Drives the setup page, InceptionFragment, opened on its own. Each row opens a dialog whose list
 * pick, typed value or date wheels update the row's text. Pressing back saves the values to the
 * "app_data" preferences and to MyApplication's live values and finishes the activity. Helpers
 * open a row, pick a list position and confirm, type into a custom-value dialog, or turn the date
 * wheels. The last test checks DialogHelper's cycle arithmetic directly after setCycle.
 */
package com.pellalor.aunt

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.module.splash.inception.InceptionFragment
import com.pellalor.aunt.util.DateFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetupPageTest {
    /**
     * Milliseconds in one day.
     */
    private val day = 86_400_000L

    /**
     * Child 1 of a row holds the text it shows.
     */
    private fun InceptionFragment.value(row: Int) = (requireView().findViewById<ViewGroup>(row).getChildAt(1) as TextView).text.toString()

    private fun InceptionFragment.open(row: Int) {
        requireView().findViewById<View>(row).performClick()
        idle()
    }

    /**
     * Lays the dialog's list out so that findViewHolderForAdapterPosition finds bound holders.
     */
    private fun FragmentActivity.options(): RecyclerView =
        shownDialog()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    private fun FragmentActivity.choose(index: Int) {
        options().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        shownDialog()!!.click(R.id.dialog_notarize)
    }

    private fun FragmentActivity.enter(text: String) {
        shownDialog()!!.requireView().findViewById<EditText>(R.id.content).setText(text)
        shownDialog()!!.click(R.id.dialog_notarize)
    }

    // Turns the wheels one after another as a person would, so each wheel fits its range.
    private fun InceptionFragment.pickDate(millis: Long) {
        open(R.id.row_date)
        val wheels = requireActivity().shownDialog()!!.requireView().findViewById<DateWheelLayout>(R.id.date_picker_actions)
        listOf(DateFormatUtil.getYear(millis), DateFormatUtil.getMonth(millis), DateFormatUtil.getDay(millis)).forEachIndexed { i, v ->
            val wheel = wheels.getChildAt(i) as NumberPicker
            val old = wheel.value
            wheel.value = v
            // Setting NumberPicker.value doesn't notify listeners, so the listener is called by
            // hand with the old and new value, as a user's scroll would call it.
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, v)
        }
        requireActivity().shownDialog()!!.click(R.id.dialog_notarize)
    }

    @Test
    fun pickingTheDateAndLengthsThenBackSavesThem() {
        val page = openPage(InceptionFragment::class.java)
        val activity = page.requireActivity()
        // Five days before today, so today is day 6 of the cycle.
        val start = DialogHelper.todayMillis() - 5 * day
        val text = "${DateFormatUtil.getYear(start)}年${DateFormatUtil.getMonth(start)}月${DateFormatUtil.getDay(start)}日"
        page.pickDate(start)
        page.open(R.id.row_period_days)
        // Position 4 of the period-length list is 6 days; position 3, the default, is 5 days.
        activity.choose(4)
        page.open(R.id.row_cycle_length)
        // Position 15 of the cycle-length list opens the custom cycle dialog instead of choosing a
        // length.
        activity.choose(15)
        assertEquals("自定义月经周期", (activity.shownDialog()!!.requireView().findViewById<TextView>(R.id.title)).text)
        activity.enter("40")
        assertEquals(listOf(text, "6天", "40天"), listOf(R.id.row_date, R.id.row_period_days, R.id.row_cycle_length).map { page.value(it) })

        // The back press saves the page: start, lengths and status go to the preferences and
        // MyApplication, then the activity finishes.
        activity.onBackPressed()
        idle()
        val data = RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE)
        assertEquals(start, data.getLong("menstrual_timestamp", 0))
        assertEquals(6, data.getInt("menstrual_day", 0))
        assertEquals(40, data.getInt("menstrual_period", 0))
        // Today is day 6 of a 6-day period, so the status is true.
        assertTrue(data.getBoolean("menstrual_status", false))
        assertEquals(listOf<Any>(start, 6, 40, true), listOf<Any?>(MyApplication.menstrualTimestamp.value,
            MyApplication.menstrualDay.value, MyApplication.menstrualPeriod.value, MyApplication.menstrualStatus.value))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dateDialogOpensAtTodayWithinRangeAndCloseKeepsTheDate() {
        val page = openPage(InceptionFragment::class.java)
        val today = DialogHelper.todayMillis()
        val shown = page.value(R.id.row_date)
        assertEquals("${DateFormatUtil.getYear(today)}年${DateFormatUtil.getMonth(today)}月${DateFormatUtil.getDay(today)}日", shown)
        assertEquals(listOf("5天", "28天"), listOf(page.value(R.id.row_period_days), page.value(R.id.row_cycle_length)))
        page.open(R.id.row_date)
        val dialog = page.requireActivity().shownDialog()!!
        val window = dialog.requireDialog().window!!.attributes
        assertEquals(Gravity.BOTTOM, window.gravity)
        // The date dialog sits at the bottom and spans the screen width.
        assertEquals(page.resources.displayMetrics.widthPixels, window.width)
        val wheels = dialog.requireView().findViewById<DateWheelLayout>(R.id.date_picker_actions)
        assertEquals(listOf(DateFormatUtil.getYear(today), DateFormatUtil.getMonth(today), DateFormatUtil.getDay(today)),
            listOf(wheels.selectedYear, wheels.selectedMonth, wheels.selectedDay))
        assertEquals(2000, (wheels.getChildAt(0) as NumberPicker).minValue)
        // The year wheel runs from 2000 to the current year, so no later year can be picked.
        assertEquals(DateFormatUtil.getYear(today), (wheels.getChildAt(0) as NumberPicker).maxValue)
        (wheels.getChildAt(0) as NumberPicker).value = 2001
        // Close discards the changed year: the row and the view model's timestamp both keep today.
        dialog.click(R.id.dialog_close)
        assertNull(page.requireActivity().shownDialog())
        assertEquals(shown, page.value(R.id.row_date))
        assertEquals(today, page.getViewModel().timestamp.value)
    }

    @Test
    fun customPeriodLengthIsCheckedAndStatusIsFalseAfterThePeriod() {
        val page = openPage(InceptionFragment::class.java)
        val activity = page.requireActivity()
        page.open(R.id.row_period_days)
        // Among positions 0 to 7, only position 3, the default 5 days, is marked.
        val marked = activity.options().let { rv -> (0 until 8).filter { rv.findViewHolderForAdapterPosition(it)!!.itemView.isSelected } }
        assertEquals(listOf(3), marked)
        // Position 7 opens the custom period-length dialog.
        activity.choose(7)
        assertEquals("自定义月经天数", (activity.shownDialog()!!.requireView().findViewById<TextView>(R.id.title)).text)
        activity.enter("")
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast())
        // After an empty confirm, the dialog stays shown.
        assertNotNull(activity.shownDialog())
        activity.enter("1")
        // A length below two days is refused with a toast, and the row keeps its value.
        assertEquals("经期不得小于两天", ShadowToast.getTextOfLatestToast())
        assertEquals("5天", page.value(R.id.row_period_days))
        page.open(R.id.row_period_days)
        activity.choose(7)
        activity.enter("9")
        assertEquals("9天", page.value(R.id.row_period_days))

        // Starting 9 days ago makes today day 10 of a 9-day period.
        page.pickDate(DialogHelper.todayMillis() - 9 * day)
        activity.onBackPressed()
        idle()
        assertEquals(10, DialogHelper.currentDay())
        // Day 10 is past the 9-day period, so the saved status is false.
        assertFalse(MyApplication.menstrualStatus.value!!)
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE).getBoolean("menstrual_status", true))
    }

    @Test
    fun cycleStatusBandsAndDayOfCycle() {
        val today = DialogHelper.todayMillis()
        // Each sample starts the cycle cycleDay − 1 days ago, so currentDay returns cycleDay; day
        // 3, for instance, starts 2 days back.
        val status = listOf(3, 5, 6, 10, 13, 14, 15, 20, 28).map { cycleDay ->
            setCycle(today - (cycleDay - 1) * day)
            DialogHelper.currentDay() to DialogHelper.cycleStatus()
        }
        // The expected status is 1 on days 3 and 5, 2 from day 6 to 13, 3 on day 14, and 4 from
        // day 15 to 28.
        assertEquals(listOf(3 to 1, 5 to 1, 6 to 2, 10 to 2, 13 to 2, 14 to 3, 15 to 4, 20 to 4, 28 to 4), status)

        val start = DateFormatUtil.toZeroTimestamp(2026, 3, 1)
        setCycle(start)
        // 36 hours after the start counts as 1 day.
        assertEquals(1L, DialogHelper.daysBetween(start + 36 * 3_600_000L, start))
        // Offsets wrap over a 28-day cycle: 28 days after the start is day 1 again and 30 is day
        // 3, while 1 day before is day 28 and 28 days before is day 1.
        assertEquals(listOf(1, 28, 1, 3, 28, 27, 1), listOf(0, 27, 28, 30, -1, -2, -28).map { DialogHelper.dayOfCycle(start + it * day) })
    }
}
