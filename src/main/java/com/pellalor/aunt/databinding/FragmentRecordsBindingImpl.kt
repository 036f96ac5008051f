/*
 * Binds the records screen: a year-month label, a status toggle image, two alternate layouts
 * chosen by a future flag, and seven included item_records rows, each fed one LiveData from
 * RecordsViewModel. When an observed LiveData changes, onFieldChange only sets a bit in
 * mDirtyFlags under a lock. requestRebind later runs executeBindings, which snapshots and clears
 * those bits, re-reads only the LiveData whose bits are set, and writes only the views gated by
 * the same masks. Ten click listeners share one dispatcher, _internalCallbackOnClick, which acts
 * through the page fragment given to setPage, so clicks do nothing until a page is set.
 * setLifecycleOwner passes the owner on to the includes, which need it to observe the LiveData
 * they receive.
 */
package com.pellalor.aunt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.coroutine.CoroutineTask
import com.ahzy.base.util.IntentStarter
import com.anythink.nativead.api.ATNativeAdView
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.pellalor.aunt.BR
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.data.adapter.RecordsBindingAdapters
import com.pellalor.aunt.generated.callback.OnClickListener
import com.pellalor.aunt.module.records.FetchRecordsAction
import com.pellalor.aunt.module.records.RecordsErrorHandler
import com.pellalor.aunt.module.records.RecordsTemperatureUpdater
import com.pellalor.aunt.module.records.RecordsFlowUpdater
import com.pellalor.aunt.module.records.RecordsSymptomUpdater
import com.pellalor.aunt.module.records.RecordsColorUpdater
import com.pellalor.aunt.module.records.RecordsWeightUpdater
import com.pellalor.aunt.module.records.RecordsPainUpdater
import com.pellalor.aunt.module.records.RecordsFragment
import com.pellalor.aunt.module.records.RecordsSuccessHandler
import com.pellalor.aunt.module.records.RecordsViewModel
import com.pellalor.aunt.module.records.SymptomDialogBuilder
import com.pellalor.aunt.module.records.YearMonthDialogBuilder
import com.pellalor.aunt.module.records.love_list.LoveListFragment
import com.rainy.dialog.BindDialogShower
import viewstyle.ViewStyleUtil
import visibility.ViewVisibilityUtil

/**
 * Implements OnClickListener.Listener so that each click listener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
class FragmentRecordsBindingImpl : FragmentRecordsBinding, OnClickListener.Listener {

    /**
     * The flow, color and pain frames are shown or hidden together by oMenstrualStatus. The weight
     * frame is never toggled here.
     */
    private val frameColor: FrameLayout
    private val frameFlow: FrameLayout
    private val framePain: FrameLayout
    private val frameRoot: FrameLayout
    private val frameWeight: FrameLayout
    /**
     * Shown when isFutureDate is true. nonFutureLayout, which holds the love, symptom and
     * temperature rows, gets the opposite value.
     */
    private val futureLayout: LinearLayout
    private val headerView: TextView
    /**
     * The included row bindings are typed nullable, but the constructor casts each slot with a
     * plain cast, which throws on null. Every later use goes through a null-safe call.
     */
    private val itemColor: ItemRecordsBinding?
    private val itemFlow: ItemRecordsBinding?
    private val itemLove: ItemRecordsBinding?
    private val itemPain: ItemRecordsBinding?
    private val itemSymptom: ItemRecordsBinding?
    private val itemTemp: ItemRecordsBinding?
    private val itemWeight: ItemRecordsBinding?
    private val ivAction: ImageView
    private val nonFutureLayout: LinearLayout
    /**
     * Bit map for the LiveData fields: 0x1 year, 0x2 symptom, 0x4 pain, 0x8 flow, 0x10 future,
     * 0x20 menstrual status, 0x40 temperature, 0x80 record count, 0x100 color, 0x200 weight,
     * 0x400 month.
     */
    private var mDirtyFlags: Long = 0L
    private val scrollContent: ScrollView
    /**
     * There is one listener per clickable view, each tagged with a source id from 1 to 10 in the
     * constructor. The id, not the field, decides which branch of _internalCallbackOnClick runs.
     */
    private val tempClick: View.OnClickListener
    private val colorClick: View.OnClickListener
    private val weightClick: View.OnClickListener
    private val flowClick: View.OnClickListener
    private val actionClick: View.OnClickListener?
    private val painClick: View.OnClickListener?
    private val loveClick: View.OnClickListener?
    private val headerClick: View.OnClickListener?
    private val symptomClick: View.OnClickListener?
    private val yearMonthClick: View.OnClickListener
    private val yearMonthView: TextView

    companion object {
        /**
         * Describes the 21 view slots that mapBindings fills. Slots 0–10 are tagged views of this
         * layout, 11–17 are the included item_records bindings, and 18–20 are the views found by
         * id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(21)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 4, the non-future layout, holds three includes that land in slots 14, 15 and
            // 16. The constructor reads these as love, symptom and temperature.
            sIncludes.setIncludes(
                4,
                arrayOf("item_records", "item_records", "item_records"),
                intArrayOf(14, 15, 16),
                intArrayOf(R.layout.item_records, R.layout.item_records, R.layout.item_records)
            )
            // Each frame with a single include gets one row: flow in slot 11, color in 12, pain in
            // 13 and weight in 17.
            sIncludes.setIncludes(6, arrayOf("item_records"), intArrayOf(11), intArrayOf(R.layout.item_records))
            sIncludes.setIncludes(7, arrayOf("item_records"), intArrayOf(12), intArrayOf(R.layout.item_records))
            sIncludes.setIncludes(8, arrayOf("item_records"), intArrayOf(13), intArrayOf(R.layout.item_records))
            sIncludes.setIncludes(9, arrayOf("item_records"), intArrayOf(17), intArrayOf(R.layout.item_records))
            // These ids fill slots 18–20. The private constructor hands them to the superclass as
            // the ad view, the calendar layout and the calendar view.
            sViewsWithIds.put(R.id.calendar_layout, 18)
            sViewsWithIds.put(R.id.calendar_view, 19)
            sViewsWithIds.put(R.id.ad_view, 20)
        }
    }

    /**
     * Maps the inflated root into the 21-slot array first, because the private constructor needs
     * that array before its superclass call.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds)
    )

    /**
     * The 11 passed up is the count of observed local fields. It matches ids 0–10 in onFieldChange
     * and in updateLiveDataRegistration.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        component,
        root,
        11,
        bindings[20] as ATNativeAdView,
        bindings[18] as CalendarLayout,
        bindings[19] as CalendarView
    ) {
        // Marks everything dirty while the fields are assigned. invalidateAll at the end replaces
        // this value with 0x2000.
        mDirtyFlags = -1L
        frameRoot = bindings[0] as FrameLayout
        // Clears the tag that mapBindings used to find the view, as is done for each bound view
        // below.
        frameRoot.tag = null
        yearMonthView = bindings[1] as TextView
        yearMonthView.tag = null
        futureLayout = bindings[10] as LinearLayout
        futureLayout.tag = null
        headerView = bindings[2] as TextView
        headerView.tag = null
        scrollContent = bindings[3] as ScrollView
        scrollContent.tag = null
        nonFutureLayout = bindings[4] as LinearLayout
        nonFutureLayout.tag = null
        itemLove = bindings[14] as ItemRecordsBinding
        // Links the include to this binding so that a rebind the include requests is routed
        // through this binding.
        setContainedBinding(itemLove)
        itemSymptom = bindings[15] as ItemRecordsBinding
        setContainedBinding(itemSymptom)
        itemTemp = bindings[16] as ItemRecordsBinding
        setContainedBinding(itemTemp)
        ivAction = bindings[5] as ImageView
        ivAction.tag = null
        frameFlow = bindings[6] as FrameLayout
        frameFlow.tag = null
        itemFlow = bindings[11] as ItemRecordsBinding
        setContainedBinding(itemFlow)
        frameColor = bindings[7] as FrameLayout
        frameColor.tag = null
        itemColor = bindings[12] as ItemRecordsBinding
        setContainedBinding(itemColor)
        framePain = bindings[8] as FrameLayout
        framePain.tag = null
        itemPain = bindings[13] as ItemRecordsBinding
        setContainedBinding(itemPain)
        frameWeight = bindings[9] as FrameLayout
        frameWeight.tag = null
        itemWeight = bindings[17] as ItemRecordsBinding
        setContainedBinding(itemWeight)
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root)
        // The listeners are built after all views exist and before invalidateAll. The first
        // executeBindings pass, triggered by invalidateAll, is what installs them on the views.
        tempClick = OnClickListener(this, 9)
        colorClick = OnClickListener(this, 5)
        weightClick = OnClickListener(this, 10)
        painClick = OnClickListener(this, 6)
        actionClick = OnClickListener(this, 3)
        loveClick = OnClickListener(this, 7)
        headerClick = OnClickListener(this, 2)
        symptomClick = OnClickListener(this, 8)
        flowClick = OnClickListener(this, 4)
        yearMonthClick = OnClickListener(this, 1)
        // invalidateAll also invalidates every include, so all of them must already be assigned
        // above.
        invalidateAll()
    }

    /**
     * Returns true if this binding has dirty bits or any include has pending work. Includes are
     * checked in a fixed order, the first true returns early, and a null include counts as clean.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true
        }
        if (itemFlow?.hasPendingBindings() == true)
            return true
        if (itemColor?.hasPendingBindings() == true)
            return true
        if (itemPain?.hasPendingBindings() == true)
            return true
        if (itemLove?.hasPendingBindings() == true)
            return true
        if (itemSymptom?.hasPendingBindings() == true)
            return true
        if (itemTemp?.hasPendingBindings() == true)
            return true
        return if (itemWeight?.hasPendingBindings() == true)
            true
        else
            false
    }

    /**
     * Assigns rather than ORs the flags, leaving only 0x2000, the full-refresh bit. Every mask
     * tested in executeBindings contains 0x2000, so the next pass recomputes all values and reruns
     * the one-time setup. Any bits pending before are dropped, but that pass covers them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        itemFlow?.invalidateAll()
        itemColor?.invalidateAll()
        itemPain?.invalidateAll()
        itemLove?.invalidateAll()
        itemSymptom?.invalidateAll()
        itemTemp?.invalidateAll()
        itemWeight?.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, from 0 for year to 10 for
     * month, and it picks the handler that marks the matching dirty bit. An unknown slot returns
     * false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOCurrentYear(`object` as MutableLiveData<Int>, fieldId)
            1 -> onChangeViewModelSymptom(`object` as MutableLiveData<String>, fieldId)
            2 -> onChangeViewModelPain(`object` as MutableLiveData<String>, fieldId)
            3 -> onChangeViewModelFlow(`object` as MutableLiveData<String>, fieldId)
            4 -> onChangeViewModelOFuture(`object` as MutableLiveData<Boolean>, fieldId)
            5 -> onChangeViewModelOMenstrualStatus(`object` as MutableLiveData<Boolean>, fieldId)
            6 -> onChangeViewModelTemperature(`object` as MutableLiveData<String>, fieldId)
            7 -> onChangeViewModelRecordCountText(`object` as MutableLiveData<String>, fieldId)
            8 -> onChangeViewModelColor(`object` as MutableLiveData<String>, fieldId)
            9 -> onChangeViewModelWeight(`object` as MutableLiveData<String>, fieldId)
            10 -> onChangeViewModelOCurrentMonth(`object` as MutableLiveData<Int>, fieldId)
            else -> false
        }
    }

    /**
     * Each handler accepts only fieldId 0, the whole-value change. It ORs its bit under the lock
     * and returns true so that a rebind follows; any other fieldId returns false.
     */
    private fun onChangeViewModelOCurrentYear(vmOCurrentYear: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSymptom(vmSymptom: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPain(vmPain: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFlow(vmFlow: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOFuture(vmOFuture: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOMenstrualStatus(vmOMenstrualStatus: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTemperature(vmTemperature: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRecordCountText(vmRecordCountText: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelColor(vmColor: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Month uses bit 0x400, which matches its local field slot 10 even though its handler sits
     * before the weight handler.
     */
    private fun onChangeViewModelOCurrentMonth(vmOCurrentMonth: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWeight(vmWeight: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass. Values are computed first and views are written afterwards.
     * Each write uses the same mask as its computation, so a value left null in an untouched
     * branch is never written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Read once for the whole pass. A null view model makes every LiveData null, and safeUnbox
        // then turns the Boolean values into false.
        val viewModel = mViewModel
        val yearMonthText: String?
        val symptomData: MutableLiveData<String>?
        val painData: MutableLiveData<String>?
        val flowData: MutableLiveData<String>?
        val isFuture: Boolean
        val isNotFuture: Boolean
        val isMenstrual: Boolean
        val actionImageRes: Int
        val temperatureData: MutableLiveData<String>?
        val recordCountData: MutableLiveData<String>?
        val colorData: MutableLiveData<String>?
        val weightData: MutableLiveData<String>?
        if ((dirtyFlags and 0x37ffL) != 0L) {
            // Year and month share one text, so a change to either bit 0x1 or bit 0x400 rebuilds
            // it. Both LiveData are re-registered each time, so a new view model's LiveData
            // replace the old registrations.
            if ((dirtyFlags and 0x3401L) != 0L) {
                val currentYearData = viewModel?.oCurrentYear
                val currentMonthData = viewModel?.oCurrentMonth
                updateLiveDataRegistration(0, currentYearData)
                updateLiveDataRegistration(10, currentMonthData)
                val currentYear = currentYearData?.value
                val currentMonth = currentMonthData?.value
                // String templates print a null value as "null". For example, a year value of null
                // with month 7 gives "null年7月".
                val yearText = "${currentYear}年"
                yearMonthText = yearText + currentMonth + "月"
            } else {
                yearMonthText = null
            }
            if ((dirtyFlags and 0x3002L) != 0L) {
                symptomData = viewModel?.symptom
                updateLiveDataRegistration(1, symptomData)
                // The value read here is discarded. The include receives the LiveData object
                // itself further down.
                symptomData?.value
            } else {
                symptomData = null
            }
            if ((dirtyFlags and 0x3004L) != 0L) {
                painData = viewModel?.pain
                updateLiveDataRegistration(2, painData)
                painData?.value
            } else {
                painData = null
            }
            if ((dirtyFlags and 0x3008L) != 0L) {
                flowData = viewModel?.flow
                updateLiveDataRegistration(3, flowData)
                flowData?.value
            } else {
                flowData = null
            }
            if ((dirtyFlags and 0x3010L) != 0L) {
                val futureData = viewModel?.isFutureDate
                updateLiveDataRegistration(4, futureData)
                // safeUnbox maps a null value to false. With no value set, isFuture is false and
                // isNotFuture is true, so the non-future layout shows.
                isFuture = ViewDataBinding.safeUnbox(futureData?.value)
                isNotFuture = ViewDataBinding.safeUnbox(!isFuture)
            } else {
                isFuture = false
                isNotFuture = false
            }
            // A null status counts as false, so the toggle image then falls back to ic_period_off.
            val menstrualDirty = dirtyFlags and 0x3020L
            if (menstrualDirty != 0L) {
                val menstrualData = viewModel?.oMenstrualStatus
                updateLiveDataRegistration(5, menstrualData)
                isMenstrual = ViewDataBinding.safeUnbox(menstrualData?.value)
                if (menstrualDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (isMenstrual) 0x8000L else 0x4000L
                }
                actionImageRes = if (isMenstrual) R.drawable.ic_period_on else R.drawable.ic_period_off
            } else {
                isMenstrual = false
                actionImageRes = 0
            }
            if ((dirtyFlags and 0x3040L) != 0L) {
                temperatureData = viewModel?.temperature
                updateLiveDataRegistration(6, temperatureData)
                temperatureData?.value
            } else {
                temperatureData = null
            }
            if ((dirtyFlags and 0x3080L) != 0L) {
                recordCountData = viewModel?.recordCountText
                updateLiveDataRegistration(7, recordCountData)
                recordCountData?.value
            } else {
                recordCountData = null
            }
            if ((dirtyFlags and 0x3100L) != 0L) {
                colorData = viewModel?.color
                updateLiveDataRegistration(8, colorData)
                colorData?.value
            } else {
                colorData = null
            }
            if ((dirtyFlags and 0x3200L) != 0L) {
                weightData = viewModel?.weight
                updateLiveDataRegistration(9, weightData)
                weightData?.value
            } else {
                weightData = null
            }
        } else {
            // When no relevant bit is set, these defaults exist only so every value is assigned.
            // Every write below is gated off in this case because every mask shares bits with
            // 0x37ff.
            painData = null
            isMenstrual = false
            actionImageRes = 0
            yearMonthText = null
            isFuture = false
            weightData = null
            symptomData = null
            flowData = null
            isNotFuture = false
            temperatureData = null
            colorData = null
            recordCountData = null
        }

        // One-time setup that runs only on a full refresh. It applies text styles, corner radius
        // 16, the click listeners, and each row's fixed title, icon and conformTo suffix: ℃ for
        // temperature, kg for weight and empty for the others.
        if ((dirtyFlags and 0x2000L) != 0L) {
            RecordsBindingAdapters.applyTextStyle(yearMonthView)
            ViewStyleUtil.setOnClick(yearMonthView, yearMonthClick)
            RecordsBindingAdapters.applyTextStyle(headerView)
            ViewStyleUtil.setCornerRadius(headerView, 16.0f)
            ViewStyleUtil.setOnClick(headerView, headerClick)
            ViewStyleUtil.setCornerRadius(scrollContent, 16.0f)
            // The row click goes on the include's root view, so the whole row is the touch target.
            itemLove?.root?.setOnClickListener(loveClick)
            itemLove?.conformTo = ""
            itemLove?.imgRs = R.drawable.ic_record_love
            itemLove?.title = "爱爱"
            itemSymptom?.root?.setOnClickListener(symptomClick)
            itemSymptom?.conformTo = ""
            itemSymptom?.imgRs = R.drawable.ic_record_symptom
            itemSymptom?.title = "症状"
            itemTemp?.root?.setOnClickListener(tempClick)
            itemTemp?.conformTo = "℃"
            itemTemp?.imgRs = R.drawable.ic_record_temp
            itemTemp?.title = "体温"
            ViewStyleUtil.setOnClick(ivAction, actionClick)
            itemFlow?.root?.setOnClickListener(flowClick)
            itemFlow?.conformTo = ""
            itemFlow?.imgRs = R.drawable.ic_record_flow
            itemFlow?.title = "流量"
            itemColor?.root?.setOnClickListener(colorClick)
            itemColor?.conformTo = ""
            itemColor?.imgRs = R.drawable.ic_record_colour
            itemColor?.title = "颜色"
            itemPain?.root?.setOnClickListener(painClick)
            itemPain?.conformTo = ""
            itemPain?.imgRs = R.drawable.ic_record_pain
            itemPain?.title = "痛经"
            itemWeight?.root?.setOnClickListener(weightClick)
            itemWeight?.conformTo = "kg"
            itemWeight?.imgRs = R.drawable.ic_record_weight
            itemWeight?.title = "体重"
        }
        // Also runs on a view model change (0x1000), writing the text built above, nulls included.
        if ((dirtyFlags and 0x3401L) != 0L) {
            TextViewBindingAdapter.setText(yearMonthView, yearMonthText)
        }
        // Whenever this block runs, the two values are opposite, so exactly one of the two layouts
        // is visible.
        if ((dirtyFlags and 0x3010L) != 0L) {
            ViewVisibilityUtil.setVisible(futureLayout, isFuture)
            ViewVisibilityUtil.setVisible(nonFutureLayout, isNotFuture)
        }
        // The includes receive the LiveData objects themselves, not their values. Each include
        // observes its own field through the lifecycle owner passed on in setLifecycleOwner.
        if ((dirtyFlags and 0x3080L) != 0L) {
            itemLove?.context = recordCountData
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
            itemSymptom?.context = symptomData
        }
        if ((dirtyFlags and 0x3040L) != 0L) {
            itemTemp?.context = temperatureData
        }
        // The status drives the toggle image and shows or hides the three frames together, always
        // in the same pass.
        if ((dirtyFlags and 0x3020L) != 0L) {
            RecordsBindingAdapters.setStatusImage(ivAction, actionImageRes)
            ViewVisibilityUtil.setVisible(frameFlow, isMenstrual)
            ViewVisibilityUtil.setVisible(frameColor, isMenstrual)
            ViewVisibilityUtil.setVisible(framePain, isMenstrual)
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
            itemFlow?.context = flowData
        }
        if ((dirtyFlags and 0x3100L) != 0L) {
            itemColor?.context = colorData
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
            itemPain?.context = painData
        }
        if ((dirtyFlags and 0x3200L) != 0L) {
            itemWeight?.context = weightData
        }
        // Flushes each include now, so its row shows the new context and static values in this
        // same pass rather than waiting for the include's own rebind.
        ViewDataBinding.executeBindingsOn(itemFlow)
        ViewDataBinding.executeBindingsOn(itemColor)
        ViewDataBinding.executeBindingsOn(itemPain)
        ViewDataBinding.executeBindingsOn(itemLove)
        ViewDataBinding.executeBindingsOn(itemSymptom)
        ViewDataBinding.executeBindingsOn(itemTemp)
        ViewDataBinding.executeBindingsOn(itemWeight)
    }

    /**
     * A single dispatcher for all ten listeners, keyed by the source id given in the constructor.
     * Each branch reads mPage fresh and does nothing while no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val page = this.mPage
                if (page != null) {
                    // Shows the year-month dialog, built around the page and attached to the page
                    // fragment.
                    BindDialogShower.bindDialog(YearMonthDialogBuilder(page)).showInFragment(page)
                }
            }
            2 -> {
                val page = this.mPage
                if (page != null) {
                    // Scrolls the calendar to today through the page's own binding, not through
                    // the calendarView held by this binding.
                    page.getBinding().calendarView.scrollToToday()
                }
            }
            3 -> {
                val page = this.mPage
                if (page != null) {
                    // Flips the status in place, and the non-null assertion throws if the LiveData
                    // has no value yet. The flip comes before onStatusToggled and before the fetch
                    // is launched.
                    val menstrualStatus = page.getViewModel().oMenstrualStatus
                    menstrualStatus.value = !menstrualStatus.value!!
                    page.getViewModel().onStatusToggled()
                    // Launches FetchRecordsAction through BaseViewModel.launch and attaches the
                    // success and error handlers to the returned task. The click returns without
                    // waiting for the task.
                    val task = BaseViewModel.launch(page.getViewModel(), FetchRecordsAction(page))
                    CoroutineTask.onSuccess(task, RecordsSuccessHandler(page))
                    CoroutineTask.onError(task, RecordsErrorHandler(page))
                }
            }
            4 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    // Flow, color and pain (ids 4–6) share the multi-select dialog. They differ
                    // only in title, in the option list taken from the view model, and in the
                    // updater that receives the choice.
                    DialogHelper.showMultiSelectDialog(
                        activity,
                        "流量",
                        page.getViewModel().flowList,
                        RecordsFlowUpdater(page)
                    )
                }
            }
            5 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    DialogHelper.showMultiSelectDialog(
                        activity,
                        "颜色",
                        page.getViewModel().colorList,
                        RecordsColorUpdater(page)
                    )
                }
            }
            6 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    DialogHelper.showMultiSelectDialog(
                        activity,
                        "痛经",
                        page.getViewModel().painList,
                        RecordsPainUpdater(page)
                    )
                }
            }
            7 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    // This requires selectedDate to hold a value; null throws. The value is
                    // passed on as a Long under "zero_timestamp".
                    val starter = IntentStarter(activity)
                    starter.putExtra("zero_timestamp", page.getViewModel().selectedDate.value!!)
                    IntentStarter.startFragment(starter, LoveListFragment::class.java)
                }
            }
            8 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    val list = page.getViewModel().symptomList
                    val updater = RecordsSymptomUpdater(page)
                    // A new empty list is built on every click and handed to the builder as its
                    // selected list, so nothing from earlier clicks is carried over.
                    val selectedList = ArrayList<String>()
                    BindDialogShower.bindDialog(SymptomDialogBuilder(activity, list, updater, selectedList))
                        .show(activity)
                }
            }
            9 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    // Temperature and weight (ids 9 and 10) share the confirm dialog, passing
                    // their unit as the third argument. The matching updater receives the result.
                    DialogHelper.showConfirmDialog(
                        activity,
                        "体温",
                        "℃",
                        RecordsTemperatureUpdater(page)
                    )
                }
            }
            10 -> {
                val page = this.mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    DialogHelper.showConfirmDialog(
                        activity,
                        "体重",
                        "kg",
                        RecordsWeightUpdater(page)
                    )
                }
            }
        }
    }

    /**
     * Calls super first, then each include in turn; a null include is skipped.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        itemFlow?.setLifecycleOwner(lifecycleOwner)
        itemColor?.setLifecycleOwner(lifecycleOwner)
        itemPain?.setLifecycleOwner(lifecycleOwner)
        itemLove?.setLifecycleOwner(lifecycleOwner)
        itemSymptom?.setLifecycleOwner(lifecycleOwner)
        itemTemp?.setLifecycleOwner(lifecycleOwner)
        itemWeight?.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for any variable id other than page and viewModel, and changes nothing in that
     * case.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(value as RecordsFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(value as RecordsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x800 lies outside the 0x37ff value mask, so the rebind this requests recomputes no
     * values. The page is only read later, by click handling.
     */
    override fun setPage(page: RecordsFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x1000 is in every value mask, so the next pass re-fetches and re-registers all eleven
     * LiveData from the new view model and rewrites every data-driven view.
     */
    override fun setViewModel(viewModel: RecordsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
}
