/*
 * Drives the app's dialog helpers and a few generated classes on a bare FragmentActivity under
 * Robolectric. Each dialog test shows a dialog and finds it through the shownDialog and click
 * helpers. It then taps list items or buttons and checks the callback value and whether the dialog
 * stays shown. List items are reached by forcing a layout on the dialog's RecyclerView, since view
 * holders only exist after one. The last tests check the data-binding mapper against every layout
 * tag it knows and the default text of KvOperationRecord.
 */
package com.pellalor.aunt

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kwad.sdk.utils.kvrecord.KvOperationRecord
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.adapter.HintDialogConfigurer
import com.pellalor.aunt.data.bean.DialogBean
import com.pellalor.aunt.data.bean.Test as TestBean
import com.pellalor.aunt.module.analyze.RecordsDialogConfigurer
import com.pellalor.aunt.module.test_tab.test_list.test.TestFragment
import com.rainy.dialog.BindDialogShower
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * lazy builds the activity on first use; JUnit makes a new test instance per test, so each
     * test gets its own activity.
     */
    private val activity: FragmentActivity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun CommonBindDialog.tapItem(position: Int): View {
        val rv = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // measure and layout give the list a 1000×3000 area so holders are bound for the items;
        // without them findViewHolderForAdapterPosition returns null and the !! fails.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 3000)
        // idle runs the work the click posts, so the selection state is settled before the next
        // tap or confirm.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.also { it.performClick(); idle() }
    }

    @Test
    fun multiSelectConfirmGivesTheFirstPickedTitleAndCloseDismisses() {
        var picked: String? = null
        DialogHelper.showMultiSelectDialog(activity, "症状", arrayListOf("头痛", "腰酸", "乏力"), { picked = it })
        idle()
        val dialog = activity.shownDialog()!!
        // Taps positions 2, 0, 1 and then 0 again, which leaves 1 and 2 picked; the callback
        // receives the title at position 1, the lowest picked position, not the first one tapped.
        listOf(2, 0, 1, 0).forEach { dialog.tapItem(it) }
        dialog.click(R.id.dialog_notarize)
        assertEquals("腰酸", picked)
        assertNull(activity.shownDialog())

        DialogHelper.showMultiSelectDialog(activity, "症状", arrayListOf("头痛"), { picked = it })
        idle()
        // Close dismisses without calling back, so picked keeps the value from the first dialog.
        activity.shownDialog()!!.click(R.id.dialog_close)
        assertNull(activity.shownDialog())
        assertEquals("腰酸", picked)
    }

    @Test
    fun hintDialogConfirmCallsBackAndCloseOnlyDismisses() {
        var confirmed = 0
        // A local function so the same dialog can be shown twice, once for each button.
        fun show() = BindDialogShower.bindDialog(HintDialogConfigurer("确定删除吗?") { confirmed++ }).show(activity).also { idle() }
        show()
        val dialog = activity.shownDialog()!!
        assertEquals("确定删除吗?", dialog.requireView().findViewById<TextView>(R.id.content).text.toString())
        assertEquals(Gravity.CENTER, dialog.requireDialog().window!!.attributes.gravity)
        dialog.click(R.id.dialog_close)
        assertNull(activity.shownDialog())
        assertEquals(0, confirmed)

        show()
        activity.shownDialog()!!.click(R.id.dialog_notarize)
        assertNull(activity.shownDialog())
        assertEquals(1, confirmed)
    }

    @Test
    fun volumeDialogMarksOneItemAndConfirmGivesItsPosition() {
        val beans = arrayListOf(DialogBean("少"), DialogBean("适中", ObservableBoolean(true)), DialogBean("多"))
        var picked = -1
        // The list starts with the middle item marked both in its bean and by the
        // MutableLiveData(1) index.
        BindDialogShower.bindDialog(RecordsDialogConfigurer(activity, beans, MutableLiveData(1)) { picked = it }).show(activity)
        idle()
        val dialog = activity.shownDialog()!!
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        val item = dialog.tapItem(2)
        // Tapping the third item unmarks the preselected one, so exactly one bean stays selected.
        assertEquals(listOf(false, false, true), beans.map { it.selectStatus!!.get() })
        assertEquals(listOf("多", "true"), listOf((item as TextView).text.toString(), item.isSelected.toString()))

        // The dialog can't be cancelled by back or by an outside touch, so the back press below
        // must leave the same instance showing.
        assertFalse(dialog.isCancelable || shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside)
        dialog.requireDialog().onBackPressed()
        idle()
        assertSame(dialog, activity.shownDialog())
        dialog.click(R.id.dialog_notarize)
        assertEquals(2, picked)
        assertNull(activity.shownDialog())
    }

    @Test
    fun testPageShowsTheTextOfItsArguments() {
        val page = openPage(TestFragment::class.java, Bundle().apply { putParcelable("test", TestBean("hello")) })
        assertEquals("hello", page.requireView().findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun mapperGivesEachLayoutItsBindingAndRejectsAForeignTag() {
        val inflater = LayoutInflater.from(activity)
        val mapper = DataBinderMapperImpl()
        for ((tag, layout) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            // Keys look like "layout/fragment_mine_0"; stripping prefix and suffix gives the
            // layout name, which camel-cased plus "BindingImpl" is the expected class, e.g.
            // FragmentMineBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // LayoutInflater only inflates a merge root into a given parent with attachToRoot
            // true, so these two get a FrameLayout parent and every other layout is inflated
            // without one.
            val merge = name == "mine_item" || name == "item_records"
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layout, if (merge) FrameLayout(activity) else null, merge)!!
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
        assertEquals(R.layout.fragment_mine, mapper.getLayoutId("layout/fragment_mine_0"))
        // The mapper is expected to turn BR id 25 into the name "viewModel".
        assertEquals("viewModel", mapper.convertBrIdToString(25))
        val foreign = View(activity).apply { setTag("layout/fragment_mine_0") }
        // The view's tag names fragment_mine but the requested layout is fragment_test, and the
        // mapper throws IllegalArgumentException on that mismatch.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, foreign, R.layout.fragment_test) }
    }

    @Test
    fun kvOperationRecordPrintsItsUnsetCounts() {
        // A fresh KvOperationRecord reports -1 for each of its three counts.
        assertEquals("KvOperationRecord{putCount=-1, getFailedCount=-1, getSuccessCount=-1}", KvOperationRecord().toString())
    }
}
