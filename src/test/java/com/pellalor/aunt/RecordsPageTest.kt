/*
 * Checks the records page of the home screen against the real current date: the header, the
 * selected day, the layout shown for past and future days, the period toggle, the year-month
 * dialog and the calendar's drawn marks. items() flattens the visible record rows into strings of
 * icon name and texts. drawCalendar, cell and tap lay the month view out at a fixed width so a
 * day's cell can be located, touched or sampled as pixels. Records and Love rows are saved before
 * the activity is built, so the page reads them on its first load.
 */
package com.pellalor.aunt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.haibin.calendarview.MonthView
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.bean.Love
import com.pellalor.aunt.data.bean.Records
import com.pellalor.aunt.module.home_tab.HomeTabActivity
import com.pellalor.aunt.module.records.RecordsFragment
import com.pellalor.aunt.util.DateFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class RecordsPageTest {
    /**
     * Tests use the device clock, so the expected headers and cells move with the day the tests
     * run.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Converts a LocalDate to the app's zero timestamp for that day, the key that Records and Love
     * rows are stored under.
     */
    private fun zero(d: LocalDate) = DateFormatUtil.toZeroTimestamp(d.year, d.monthValue, d.dayOfMonth)

    private fun home(): RecordsFragment {
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        // The records page is taken as the first fragment of the home activity.
        return activity.supportFragmentManager.fragments.first() as RecordsFragment
    }

    private fun RecordsFragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    /**
     * Checks only the view's own visibility, not whether its parents are visible.
     */
    private fun RecordsFragment.shown(id: Int) = requireView().requireViewById<View>(id).visibility == View.VISIBLE

    /**
     * The drawable resource id that the ImageView's drawable was created from, as recorded by
     * Robolectric's shadow.
     */
    private fun RecordsFragment.icon(id: Int) =
        shadowOf(requireView().requireViewById<ImageView>(id).drawable).createdFromResId

    private fun RecordsFragment.monthView() = getBinding().calendarView.getChildAt(0) as MonthView

    // The visible record items as "icon title value unit".
    private fun RecordsFragment.items(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Hidden subtrees are skipped, so rows that aren't visible, such as the flow rows
            // outside a period, don't appear.
            if (v.visibility != View.VISIBLE) return
            // A row is any visible ViewGroup with exactly four children whose first is an
            // ImageView. Its icon entry name and the texts of children 1 to 3 are joined with
            // spaces and empty texts are dropped, so a temperature row with no value reads
            // "ic_record_temp 体温 ℃".
            if (v is ViewGroup && v.childCount == 4 && v.getChildAt(0) is ImageView) {
                val icon = resources.getResourceEntryName(shadowOf((v.getChildAt(0) as ImageView).drawable).createdFromResId)
                out += (listOf(icon) + (1..3).map { (v.getChildAt(it) as TextView).text.toString() }).filter { it.isNotEmpty() }.joinToString(" ")
            } else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Only rows under the non-future layout are collected.
        walk(requireView().requireViewById(R.id.non_future_layout))
        return out
    }

    // Lays the calendar out 700px wide and draws its month view as a frame would.
    private fun RecordsFragment.drawCalendar(): Bitmap {
        val cv = getBinding().calendarView
        // Width is exactly 700 px and height unconstrained, so the calendar is measured to its
        // natural height.
        cv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        cv.layout(0, 0, cv.measuredWidth, cv.measuredHeight)
        val mv = monthView()
        // Drawing into a bitmap lets tests read pixel colours at chosen points.
        return Bitmap.createBitmap(mv.width, mv.height, Bitmap.Config.ARGB_8888).also { mv.draw(Canvas(it)) }
    }

    // Top-left corner of the cell of day in the month that is shown.
    private fun RecordsFragment.cell(day: LocalDate): Pair<Int, Int> {
        val sel = getBinding().calendarView.selectedCalendar!!
        val first = LocalDate.of(sel.year, sel.month, 1)
        // The grid starts on the Sunday on or before the 1st. dayOfWeek.value runs from Monday 1
        // to Sunday 7, so % 7 gives the days to step back, or 0 when the 1st is a Sunday. For a
        // month whose 1st is a Monday, the grid starts the day before, and the 8th has index 8:
        // column 1, row 1.
        val index = ChronoUnit.DAYS.between(first.minusDays(first.dayOfWeek.value % 7L), day).toInt()
        val mv = monthView()
        // Cells are a seventh of the width and a sixth of the height, six rows of seven.
        return (index % 7) * (mv.width / 7) to (index / 7) * (mv.height / 6)
    }

    private fun RecordsFragment.tap(day: LocalDate) {
        // Draws first so the month view has a size before the cell is computed.
        drawCalendar()
        val (x, y) = cell(day)
        val mv = monthView()
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events carry the same time and hit the cell's centre, half a cell width and
            // half a row height from its corner, so the month view sees a tap on that day.
            mv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + mv.width / 14f, y + mv.height / 12f, 0))
        }
        idle()
    }

    @Test
    fun homeShowsTheRecordsPageForTodayWithItsItems() {
        setCycle(zero(today.minusDays(40)))
        // The cycle starts 40 days back, and this row marks today as in period with a colour and a
        // weight.
        Records(zeroTimestamp = zero(today), menstrualState = true, colour = "鲜红", weight = "50.5").save()
        val page = home()

        assertEquals("${today.year}年${today.monthValue}月", page.text(R.id.year_month))
        val sel = page.getBinding().calendarView.selectedCalendar!!
        assertEquals(today, LocalDate.of(sel.year, sel.month, sel.day))
        // Because today is marked in period, the flow, colour and pain rows are listed; rows
        // without a value show only icon, title and any unit.
        assertEquals(
            listOf(
                "ic_record_flow 流量", "ic_record_colour 颜色 鲜红", "ic_record_pain 痛经", "ic_record_love 爱爱 0条记录",
                "ic_record_symptom 症状", "ic_record_temp 体温 ℃", "ic_record_weight 体重 50.5 kg"
            ),
            page.items()
        )
    }

    @Test
    fun tappingADayShowsItsRecordsOrTheFutureLayout() {
        setCycle(zero(today.minusDays(40)))
        val page = home()
        val sel = page.getBinding().calendarView.selectedCalendar!!
        val first = LocalDate.of(sel.year, sel.month, 1)
        // past is the grid's first cell, the Sunday on or before the 1st, so it may lie in the
        // previous month but is never after today.
        val past = first.minusDays(first.dayOfWeek.value % 7L)
        // Two Love rows on that day give the count of two checked below.
        repeat(2) { Love(zero(past), it.toLong()).save() }
        Records(zeroTimestamp = zero(past), weight = "48").save()

        page.tap(past)
        assertEquals(zero(past), page.viewModel.selectedDate.value)
        assertTrue(page.shown(R.id.non_future_layout))
        assertFalse(page.shown(R.id.future_layout))
        // The day has no period mark, so only the love, symptom, temperature and weight rows are
        // listed.
        assertEquals(listOf("ic_record_love 爱爱 2条记录", "ic_record_symptom 症状", "ic_record_temp 体温 ℃", "ic_record_weight 体重 48 kg"), page.items())

        val future = today.plusDays(1)
        // A future day is selected by scrolling, and the page switches to the future layout.
        page.getBinding().calendarView.scrollToCalendar(future.year, future.monthValue, future.dayOfMonth)
        idle()
        assertEquals(zero(future), page.viewModel.selectedDate.value)
        assertTrue(page.shown(R.id.future_layout))
        assertFalse(page.shown(R.id.non_future_layout))
    }

    @Test
    fun yearMonthDialogMovesTheCalendarToThePickedDate() {
        setCycle(zero(today))
        val page = home()
        page.requireView().requireViewById<View>(R.id.year_month).performClick()
        idle()
        val dialog = page.requireActivity().shownDialog()!!
        val layout = dialog.requireView().requireViewById<ViewGroup>(R.id.date_picker_actions)
        val wheels = (0..2).map { layout.getChildAt(it) as NumberPicker }
        // The three wheels open on today's year, month and day; the year wheel spans 2000 to 2100.
        assertEquals(listOf(today.year, today.monthValue, today.dayOfMonth), wheels.map { it.value })
        assertEquals(listOf(2000, 2100), listOf(wheels[0].minValue, wheels[0].maxValue))
        wheels[0].value = 2030
        wheels[1].value = 5
        wheels[2].value = 20
        dialog.click(R.id.dialog_notarize)

        assertEquals(zero(LocalDate.of(2030, 5, 20)), page.viewModel.selectedDate.value)
        assertEquals("2030年5月", page.text(R.id.year_month))
        // Confirming moves the selection and the header and dismisses the dialog.
        assertNull(page.requireActivity().shownDialog())

        page.requireView().requireViewById<View>(R.id.year_month).performClick()
        idle()
        val second = page.requireActivity().shownDialog()!!
        // Closing the second dialog leaves the picked month in the header.
        second.click(R.id.dialog_close)
        assertNull(page.requireActivity().shownDialog())
        assertEquals("2030年5月", page.text(R.id.year_month))
    }

    @Test
    fun headerMovesTheCalendarBackToToday() {
        setCycle(zero(today))
        val page = home()
        page.getBinding().calendarView.scrollToCalendar(2030, 5, 20)
        idle()
        page.requireView().requireViewById<View>(R.id.header_today).performClick()
        idle()
        // The header button selects today's zero timestamp as todayMillis gives it.
        assertEquals(DialogHelper.todayMillis(), page.viewModel.selectedDate.value)
        assertEquals("${today.year}年${today.monthValue}月", page.text(R.id.year_month))
    }

    @Test
    fun actionIconTogglesThePeriodStateOfTheSelectedDay() {
        setCycle(zero(today.minusDays(40)))
        val page = home()
        assertFalse(page.shown(R.id.frame_flow))
        page.requireView().requireViewById<View>(R.id.iv_action).performClick()
        idle()

        val rows = LitePal.where("zeroTimestamp = ?", zero(today).toString()).find(Records::class.java)
        // A single row for today holds the new state.
        assertEquals(listOf(true), rows.map { it.menstrualState })
        assertEquals(R.drawable.ic_period_on, page.icon(R.id.iv_action))
        assertTrue(page.shown(R.id.frame_flow) && page.shown(R.id.frame_color) && page.shown(R.id.frame_pain))

        // A new home activity reads the saved state back, so the icon and the frames are already
        // on.
        val again = home()
        assertEquals(R.drawable.ic_period_on, again.icon(R.id.iv_action))
        assertTrue(again.shown(R.id.frame_flow))
        again.requireView().requireViewById<View>(R.id.iv_action).performClick()
        idle()
        // Still one row: the second toggle updates it to false.
        assertEquals(listOf(false), LitePal.where("zeroTimestamp = ?", zero(today).toString()).find(Records::class.java).map { it.menstrualState })
        assertEquals(R.drawable.ic_period_off, again.icon(R.id.iv_action))
        assertFalse(again.shown(R.id.frame_flow) || again.shown(R.id.frame_color) || again.shown(R.id.frame_pain))
    }

    /**
     * Native graphics mode makes the canvas render real pixels into the bitmap, which the pixel
     * checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun calendarDrawsPredictedDaysRecordedRunsOvulationAndLove() {
        setCycle(zero(LocalDate.of(2024, 7, 8)))
        // Two recorded runs: 8..10 between unrecorded days, 16..17 between days recorded as not in period.
        for (d in listOf(8, 9, 10, 15, 16, 17, 18)) {
            // Days 15 and 18 are saved with menstrualState false, and the rest with true.
            Records(zeroTimestamp = zero(LocalDate.of(2024, 7, d)), menstrualState = d !in listOf(15, 18)).save()
        }
        Love(zero(LocalDate.of(2024, 7, 25)), 0).save()
        val page = home()
        // Scrolling to the 31st shows this month, whose grid also holds the first days of the next
        // month.
        page.getBinding().calendarView.scrollToCalendar(2024, 7, 31)
        idle()
        val bmp = page.drawCalendar()
        val dp = page.resources.displayMetrics.density
        val fm = Paint().apply { textSize = 14 * dp }.fontMetrics
        // The baseline of 14 dp text centred in the first row: half a row height minus the
        // midpoint of ascent and descent.
        val baseline = bmp.height / 12f - (fm.ascent + fm.descent) / 2
        // Samples three pixels of a day's cell. The first is the background at three quarters of
        // the cell width and half the row height. The other two are 12 dp left of the cell's
        // centre, 4 dp below and 16 dp above the text baseline.
        fun at(m: Int, d: Int): Triple<Int, Int, Int> {
            val (x, y) = page.cell(LocalDate.of(2024, m, d))
            val cx = x + bmp.width / 14
            val iconX = (cx - 12 * dp).toInt()
            return Triple(
                bmp.getPixel(x + bmp.width * 3 / 28, y + bmp.height / 12),
                bmp.getPixel(iconX, (y + baseline + 4 * dp).toInt()),
                bmp.getPixel(iconX, (y + baseline - 16 * dp).toInt())
            )
        }
        val pink = 0xFFFFE2EB.toInt()
        val dark = 0xFFFF73A0.toInt()
        // 0 means a transparent pixel, so nothing is drawn there.
        assertEquals(0, at(7, 7).first)
        // The 11th follows the recorded run. The 5th of the next month is 28 days after the cycle
        // start on the 8th. Both get the pink background.
        assertEquals(pink, at(7, 11).first)
        assertEquals(pink, at(8, 5).first)
        // The first days of the recorded runs (8th, 16th) share one lower mark and the last days
        // (10th, 17th) share another, while the middle day, the 9th, is dark in all three samples.
        assertEquals(Triple(dark, 0xFFB71C1C.toInt(), dark), at(7, 8))
        assertEquals(Triple(dark, dark, dark), at(7, 9))
        assertEquals(Triple(dark, 0xFF616161.toInt(), dark), at(7, 10))
        assertEquals(Triple(dark, 0xFFB71C1C.toInt(), dark), at(7, 16))
        assertEquals(Triple(dark, 0xFF616161.toInt(), dark), at(7, 17))
        // A day recorded as not in period gets no background and no marks.
        assertEquals(Triple(0, 0, 0), at(7, 15))
        // The 22nd has a mark only at the lower sample.
        assertEquals(Triple(0, 0xFF7E57C2.toInt(), 0), at(7, 22))
        // The love entry on the 25th is drawn at the upper sample.
        assertEquals(0xFFEC407A.toInt(), at(7, 25).third)
    }
}
