/*
 * Exercises the item rows of the records page. Each row is clicked to open its dialog, a value is
 * picked or typed and confirmed, and the test checks both the row's text and the Records row
 * LitePal holds for that day. Every test opens HomeTabActivity and selects a March day on the
 * calendar. Helpers find rows by their title text and dialog lists by laying out their
 * RecyclerViews. The cycle is reset before each test. dayA and dayB are the zero timestamps of the
 * 10th and 12th, the two days tests select.
 */
package com.pellalor.aunt

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentContainerActivity
import com.pellalor.aunt.data.bean.Love
import com.pellalor.aunt.data.bean.Records
import com.pellalor.aunt.module.home_tab.HomeTabActivity
import com.pellalor.aunt.module.records.RecordsFragment
import com.pellalor.aunt.module.records.love_list.LoveListFragment
import com.pellalor.aunt.util.DateFormatUtil
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordItemsTest {
    private val dayA = DateFormatUtil.toZeroTimestamp(2024, 3, 10)
    private val dayB = DateFormatUtil.toZeroTimestamp(2024, 3, 12)
    /**
     * Kept so a test can pause, stop and destroy the activity and then build a fresh one to check
     * what was persisted.
     */
    private lateinit var home: ActivityController<HomeTabActivity>

    /**
     * Runs before each test so every test starts from the same cycle, anchored on the 8th.
     */
    @Before
    fun cycle() = setCycle(DateFormatUtil.toZeroTimestamp(2024, 3, 8))

    private fun openHome(): RecordsFragment {
        home = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        idle()
        // The fragment is looked up by a tag equal to its class name.
        return home.get().supportFragmentManager.findFragmentByTag(RecordsFragment::class.java.name) as RecordsFragment
    }

    private fun RecordsFragment.select(day: Int): RecordsFragment = apply {
        // scrollToCalendar also selects that day; idle lets the page load the day's record before
        // the test reads rows.
        getBinding().calendarView.scrollToCalendar(2024, 3, day)
        idle()
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; it returns null
     * when none does, which the !! in row turns into a failure.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A row is the parent of its title; within it, child 2 holds the shown value and child 3 the
     * unit.
     */
    private fun RecordsFragment.row(title: String) = findText(requireView(), title)!!.parent as ViewGroup
    private fun RecordsFragment.shown(title: String) = (row(title).getChildAt(2) as TextView).text.toString()
    private fun RecordsFragment.unit(title: String) = (row(title).getChildAt(3) as TextView).text.toString()

    private fun RecordsFragment.open(title: String): CommonBindDialog {
        row(title).performClick()
        idle()
        // The dialog the click opened; the !! fails the test if none appeared.
        return requireActivity().shownDialog()!!
    }

    private fun RecordsFragment.togglePeriod() {
        requireView().findViewById<View>(R.id.iv_action).performClick()
        idle()
    }

    private fun CommonBindDialog.title() = requireView().findViewById<TextView>(R.id.title).text.toString()

    /**
     * Forces a layout in a 1000×3000 area so every item has a bound holder, and returns the item
     * views in adapter order.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 3000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun CommonBindDialog.options() = rows(requireView().findViewById(R.id.recycler_view))

    /**
     * The symptom dialog nests lists: the outer list has one row per category, and each row's
     * inner recycler_view holds that category's options.
     */
    private fun CommonBindDialog.symptom(category: Int, option: Int) =
        rows(options()[category].findViewById(R.id.recycler_view))[option] as TextView

    private fun CommonBindDialog.input(text: String) {
        requireView().findViewById<EditText>(R.id.content).setText(text)
        click(R.id.dialog_notarize)
    }

    /**
     * single fails unless exactly one row exists for the day, so each call also checks that saves
     * update the day's row rather than adding another.
     */
    private fun record(day: Long) = LitePal.where("zeroTimestamp = ?", day.toString()).find(Records::class.java).single()

    @Test
    fun flowColourAndPainArePickedFromTheirListsWhileTheDayIsInPeriod() {
        val page = openHome().select(10)
        // The flow row stays hidden until the day is marked as in period.
        assertFalse(page.row("流量").isShown)
        page.togglePeriod()
        assertTrue(record(dayA).menstrualState!!)
        val picks = listOf(Triple("流量", listOf("少", "适中", "多"), 1), Triple("颜色", listOf("浅红", "鲜红", "暗红", "褐色"), 2),
            Triple("痛经", listOf("无", "轻微", "中等", "严重"), 3))
        // Each triple holds the dialog title, its option list and the index picked, e.g. index 1
        // of the flow list gives "适中".
        for ((title, list, pick) in picks) {
            assertTrue(page.row(title).isShown)
            val dialog = page.open(title)
            assertEquals(title, dialog.title())
            assertEquals(list, dialog.options().map { (it as TextView).text.toString() })
            dialog.options()[pick].performClick()
            dialog.click(R.id.dialog_notarize)
            assertNull(page.requireActivity().shownDialog())
            // The row shows the picked option's text right after confirming.
            assertEquals(list[pick], page.shown(title))
        }
        val saved = record(dayA)
        assertEquals(listOf("适中", "暗红", "严重"), listOf(saved.flowRate, saved.colour, saved.dysmenorrhea))
    }

    @Test
    fun symptomsPickedAcrossCategoriesAreSavedJoined() {
        val page = openHome().select(10)
        val dialog = page.open("症状")
        assertEquals("症状", dialog.title())
        val categories = dialog.options()
        assertEquals(listOf("身体", "情绪", "其他"), categories.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // The second category is laid out below the first, not beside or over it.
        assertTrue(categories[1].top >= categories[0].bottom)
        dialog.symptom(0, 1).performClick()
        dialog.symptom(1, 2).performClick()
        dialog.click(R.id.dialog_notarize)
        // Two picks from different categories are saved as one string joined by a comma, in
        // category order.
        assertEquals("腰酸,焦虑", record(dayA).symptom)
        assertEquals("腰酸,焦虑", page.shown("症状"))
    }

    @Test
    fun reopenedSymptomsShowThePicksAndUnpickingAllSavesNothing() {
        val page = openHome().select(10)
        page.open("症状").apply { symptom(0, 0).performClick(); symptom(2, 1).performClick(); click(R.id.dialog_notarize) }
        val again = page.open("症状")
        // Reopening marks exactly the saved picks; option (1,0) was never picked and stays
        // unmarked.
        assertTrue(again.symptom(0, 0).isSelected && again.symptom(2, 1).isSelected && !again.symptom(1, 0).isSelected)
        again.symptom(0, 0).performClick()
        again.click(R.id.dialog_notarize)
        // Unpicking (0,0) leaves only the pick from the third category.
        assertEquals("长痘", record(dayA).symptom)
        page.open("症状").apply { symptom(2, 1).performClick(); click(R.id.dialog_notarize) }
        // With nothing picked, the field is saved as an empty string, not null.
        assertEquals("", record(dayA).symptom)
        assertEquals("", page.shown("症状"))
    }

    @Test
    fun temperatureAndWeightAreTypedWithTheirUnits() {
        val page = openHome().select(10)
        for ((title, unit, value) in listOf(Triple("体温", "℃", "36.5"), Triple("体重", "kg", "52.5"))) {
            val dialog = page.open(title)
            assertEquals(title, dialog.title())
            // The dialog shows the unit beside the input, and after confirming the row shows the
            // same unit after the value.
            assertEquals(unit, dialog.requireView().findViewById<TextView>(R.id.conform_to).text.toString())
            dialog.input(value)
            assertNull(page.requireActivity().shownDialog())
            assertEquals(value, page.shown(title))
            assertEquals(unit, page.unit(title))
        }
        assertEquals("36.5" to "52.5", record(dayA).let { it.bodyTemperature to it.weight })
    }

    @Test
    fun emptyInputIsRefusedAndTheDialogStays() {
        val page = openHome().select(10)
        val dialog = page.open("体温")
        dialog.input("")
        // An empty confirm shows a toast instead of saving.
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)
        assertSame(dialog, page.requireActivity().shownDialog())
        // Queried directly because record() would fail here: no row may be created while the input
        // is refused.
        assertTrue(LitePal.where("zeroTimestamp = ?", dayA.toString()).find(Records::class.java).isEmpty())
        dialog.input("36.8")
        assertEquals("36.8", record(dayA).bodyTemperature)
    }

    @Test
    fun valuesAreKeptPerDayAndAfterARestart() {
        val page = openHome().select(10)
        page.open("体温").input("36.5")
        page.select(12).open("体重").input("50")
        // Selecting the 12th shows its own values, so the temperature typed on the 10th isn't
        // carried over.
        assertEquals("", page.shown("体温"))
        assertEquals("36.5", page.select(10).shown("体温"))
        assertEquals("", page.shown("体重"))
        // Destroying the activity and building a new one shows that the values are read back from
        // the database, not held in the page.
        home.pause().stop().destroy()

        val again = openHome().select(10)
        assertEquals("36.5" to "", again.shown("体温") to again.shown("体重"))
        again.select(12)
        assertEquals("" to "50", again.shown("体温") to again.shown("体重"))
        assertEquals("50", record(dayB).weight)
    }

    @Test
    fun aDayWithoutARowShowsNothingOfTheDayBefore() {
        val page = openHome().select(10)
        page.togglePeriod()
        page.open("流量").apply { options()[0].performClick(); click(R.id.dialog_notarize) }
        page.open("症状").apply { symptom(1, 0).performClick(); click(R.id.dialog_notarize) }
        page.open("体温").input("37")
        // Adds a love entry on the 10th, so the 12th's love count must stay at zero.
        Love(dayA, dayA + 3_600_000).save()

        page.select(12)
        assertFalse(page.row("流量").isShown)
        // The 12th has no row yet, so each item is empty and the love count reads zero.
        assertEquals(listOf("", "", "0条记录"), listOf(page.shown("症状"), page.shown("体温"), page.shown("爱爱")))
        val symptoms = page.open("症状")
        // The symptom dialog for the 12th doesn't keep the 10th's pick.
        assertFalse(symptoms.symptom(1, 0).isSelected)
        symptoms.click(R.id.dialog_close)
        page.open("体重").input("50")
        val b = record(dayB)
        // The first save on the 12th creates its row, with defaults in every field it wasn't
        // given.
        assertEquals(listOf(false, "", "", "", "50"), listOf(b.menstrualState, b.flowRate, b.symptom, b.bodyTemperature, b.weight))
        val a = record(dayA)
        // The 10th keeps what was entered: option 0 of the flow list and option 0 of the second
        // symptom category.
        assertEquals(listOf(true, "少", "烦躁", "37", ""), listOf(a.menstrualState, a.flowRate, a.symptom, a.bodyTemperature, a.weight))
    }

    @Test
    fun loveListShowsTheDaysRowsAndAddsOneForThatDay() {
        // A love entry on the 12th must not count towards the 10th.
        Love(dayB, dayB + 3_600_000).save()
        val page = openHome().select(10)
        assertEquals("0条记录", page.shown("爱爱"))
        page.row("爱爱").performClick()
        val started = shadowOf(home.get()).nextStartedActivity
        // The list page receives the selected day's zero timestamp; -1 is only the fallback
        // returned when the extra is missing.
        assertEquals(dayA, started.getLongExtra("zero_timestamp", -1))
        // Builds the started activity from the captured intent, since Robolectric only records the
        // start.
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
        idle()
        val list = container.supportFragmentManager.fragments.single() as LoveListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(0, rv.adapter!!.itemCount)
        list.requireView().findViewById<View>(R.id.add_love).performClick()
        // The new item appears some time after the click, so the loop waits up to 100 × 20 ms,
        // about two seconds, idling the main looper on each pass, and stops once the list has an
        // item.
        repeat(100) { if (rv.adapter!!.itemCount == 0) Thread.sleep(20).also { idle() } }
        assertEquals(1, rows(rv).size)
        assertTrue((rows(rv)[0].findViewById<TextView>(R.id.title)).text.startsWith("第1次"))
        assertEquals(1, LitePal.where("zeroTimestamp = ?", dayA.toString()).find(Love::class.java).size)

        // After the home activity is paused and resumed, the records page must show the new count
        // of one.
        home.pause().resume()
        idle()
        assertEquals("1条记录", page.shown("爱爱"))
    }
}
