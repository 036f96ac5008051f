/*
 * Keeps the analyze screen's views in step with the LiveData of an AnalyzeViewModel, and sends one
 * button click to the AnalyzeFragment. Each LiveData property has a numbered observer slot. When a
 * slot's value changes, onFieldChange ORs that slot's bit into mDirtyFlags. Later, executeBindings
 * snapshots and clears the flags, reads only the values whose bits are set, and writes only the
 * views those values feed. Replacing the view model or calling invalidateAll sets high bits that
 * every value block also tests, so everything is recomputed. After construction, every access to
 * mDirtyFlags happens inside synchronized(this), so a change that arrives during a pass is kept
 * for the next pass.
 */
package com.pellalor.aunt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.util.RewardUnlockUtil
import com.github.mikephil.charting.charts.LineChart
import com.pellalor.aunt.BR
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.RecordsBindingAdapters
import com.pellalor.aunt.generated.callback.OnClickListener
import com.pellalor.aunt.module.analyze.AdVipDialogConfigurer
import com.pellalor.aunt.module.analyze.AnalyzeFragment
import com.pellalor.aunt.module.analyze.AnalyzeRewardAdAction
import com.pellalor.aunt.module.analyze.AnalyzeVipCheckAction
import com.pellalor.aunt.module.analyze.AnalyzeViewModel
import com.rainy.dialog.BindDialogShower
import visibility.ViewVisibilityUtil
import viewstyle.ViewStyleUtil

/**
 * Bit layout of mDirtyFlags: bits 0 to 18 (0x1 to 0x40000) belong to LiveData slots 0 to 18,
 * 0x80000 to the page variable, 0x200000 to the view model and 0x400000 to a full refresh. As an
 * OnClickListener.Listener, the class receives the clicks routed through mCallback25.
 */
class FragmentAnalyzeBindingImpl : FragmentAnalyzeBinding, OnClickListener.Listener {
	
	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor
	 * runs invalidateAll, which replaces the value with 0x400000.
	 */
	private var mDirtyFlags: Long = -1L
	/**
	 * Each mboundView field holds the view at the same index of the array returned by mapBindings;
	 * for example, mboundView21 is bindings[21].
	 */
	private val mboundView0: FrameLayout
	private val mboundView1: LinearLayout
	private val mboundView10: ImageView
	private val mboundView11: TextView
	private val mboundView12: ImageView
	private val mboundView13: TextView
	private val mboundView14: ImageView
	private val mboundView15: TextView
	private val mboundView16: ImageView
	private val mboundView17: TextView
	private val mboundView18: ImageView
	private val mboundView19: TextView
	private val mboundView2: TextView
	private val mboundView20: LinearLayout
	private val mboundView21: TextView
	private val mboundView23: LinearLayout
	private val mboundView24: TextView
	private val mboundView3: TextView
	private val mboundView4: TextView
	private val mboundView6: TextView
	private val mboundView7: TextView
	private val mboundView8: LinearLayout
	private val mboundView9: TextView
	/**
	 * Built in the constructor with source id 1. executeBindings attaches it to mboundView6, and
	 * only during a full refresh.
	 */
	private val mCallback25: View.OnClickListener?
	
	
	
	constructor(bindingComponent: DataBindingComponent?, root: View) : this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds)) {
	}
	/**
	 * bindings[5] (a ProgressBar) and bindings[22] and bindings[25] (the two LineCharts) go to the
	 * superclass, which is why those indexes have no mboundView field here. The 19 is the number
	 * of LiveData observer slots, matching localFieldId 0 to 18 in onFieldChange.
	 */
	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 19 , bindings[22] as LineChart, bindings[5] as ProgressBar, bindings[25] as LineChart) {
		// Each mapped view's tag is cleared once its reference has been stored, so the tag used to
		// locate it does not stay on the view.
		this.bodyTemperatureLine.tag = null
		this.mboundView0 = bindings.get(0) as FrameLayout
		this.mboundView0.tag = null
		this.mboundView1 = bindings.get(1) as LinearLayout
		this.mboundView1.tag = null
		this.mboundView10 = bindings.get(10) as ImageView
		this.mboundView10.tag = null
		this.mboundView11 = bindings.get(11) as TextView
		this.mboundView11.tag = null
		this.mboundView12 = bindings.get(12) as ImageView
		this.mboundView12.tag = null
		this.mboundView13 = bindings.get(13) as TextView
		this.mboundView13.tag = null
		this.mboundView14 = bindings.get(14) as ImageView
		this.mboundView14.tag = null
		this.mboundView15 = bindings.get(15) as TextView
		this.mboundView15.tag = null
		this.mboundView16 = bindings.get(16) as ImageView
		this.mboundView16.tag = null
		this.mboundView17 = bindings.get(17) as TextView
		this.mboundView17.tag = null
		this.mboundView18 = bindings.get(18) as ImageView
		this.mboundView18.tag = null
		this.mboundView19 = bindings.get(19) as TextView
		this.mboundView19.tag = null
		this.mboundView2 = bindings.get(2) as TextView
		this.mboundView2.tag = null
		this.mboundView20 = bindings.get(20) as LinearLayout
		this.mboundView20.tag = null
		this.mboundView21 = bindings.get(21) as TextView
		this.mboundView21.tag = null
		this.mboundView23 = bindings.get(23) as LinearLayout
		this.mboundView23.tag = null
		this.mboundView24 = bindings.get(24) as TextView
		this.mboundView24.tag = null
		this.mboundView3 = bindings.get(3) as TextView
		this.mboundView3.tag = null
		this.mboundView4 = bindings.get(4) as TextView
		this.mboundView4.tag = null
		this.mboundView6 = bindings.get(6) as TextView
		this.mboundView6.tag = null
		this.mboundView7 = bindings.get(7) as TextView
		this.mboundView7.tag = null
		this.mboundView8 = bindings.get(8) as LinearLayout
		this.mboundView8.tag = null
		this.mboundView9 = bindings.get(9) as TextView
		this.mboundView9.tag = null
		this.progressBar.tag = null
		this.weightLine.tag = null
		// Associates the root view with this binding object.
		setRootTag(root)
		// listeners
		mCallback25 = OnClickListener(this, 1)
		// Sets only the full-refresh bit and schedules the first executeBindings, which then fills
		// every view and attaches the click listener.
		invalidateAll()
	}
	
	/**
	 * True while any dirty bit is set, including the initial all-ones value.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
				return mDirtyFlags != 0L
		}
	}
	
	/**
	 * Overwrites the flags instead of ORing them. This is enough because every block in
	 * executeBindings tests 0x400000, so any slot bits pending at this moment are covered by the
	 * full refresh anyway.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x400000L
		}
		requestRebind()
	}
	
	/**
	 * Called when an observed LiveData registered under localFieldId changes. Each case casts the
	 * observable to that slot's type and delegates to a handler. Returning true makes the
	 * framework schedule a rebind; ids outside 0 to 18 return false and change nothing.
	 */
	public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeViewModelMWeightStatus(observable as MutableLiveData<Boolean>?, fieldId)
			}
			1 -> {
				return onChangeViewModelRecordDysmenorrheaRs(observable as MutableLiveData<Int>?, fieldId)
			}
			2 -> {
				return onChangeViewModelYesNoAnalysis(observable as MutableLiveData<Boolean>?, fieldId)
			}
			3 -> {
				return onChangeViewModelAbnormalCount(observable as MutableLiveData<Int>?, fieldId)
			}
			4 -> {
				return onChangeViewModelRecordFlowRateRs(observable as MutableLiveData<Int>?, fieldId)
			}
			5 -> {
				return onChangeViewModelRecordsMenstrualPeriod(observable as MutableLiveData<Int>?, fieldId)
			}
			6 -> {
				return onChangeViewModelRecordsMenstrualDay(observable as MutableLiveData<Int>?, fieldId)
			}
			7 -> {
				return onChangeViewModelRecordsMenstrualDayRs(observable as MutableLiveData<Int>?, fieldId)
			}
			8 -> {
				return onChangeViewModelRecordColour(observable as MutableLiveData<String>?, fieldId)
			}
			9 -> {
				return onChangeViewModelMBodyTemperatureStatus(observable as MutableLiveData<Boolean>?, fieldId)
			}
			10 -> {
				return onChangeViewModelRecordColourRs(observable as MutableLiveData<Int>?, fieldId)
			}
			11 -> {
				return onChangeViewModelRecordFlowRate(observable as MutableLiveData<String>?, fieldId)
			}
			12 -> {
				return onChangeViewModelRecordDysmenorrhea(observable as MutableLiveData<String>?, fieldId)
			}
			13 -> {
				// Slot 13 is registered on the same mWeightStatus property as slot 0, and each
				// registration gets its own callback. So one weight-status change dirties both 0x1
				// and 0x2000.
				return onChangeViewModelMWeightStatus1(observable as MutableLiveData<Boolean>?, fieldId)
			}
			14 -> {
				return onChangeViewModelRecordsMenstrualPeriodRs(observable as MutableLiveData<Int>?, fieldId)
			}
			15 -> {
				return onChangeViewModelEmptyCount(observable as MutableLiveData<Int>?, fieldId)
			}
			16 -> {
				return onChangeViewModelMark(observable as MutableLiveData<Int>?, fieldId)
			}
			17 -> {
				return onChangeViewModelNormalCount(observable as MutableLiveData<Int>?, fieldId)
			}
			18 -> {
				return onChangeViewModelAMenstrualDate(observable as MutableLiveData<String>?, fieldId)
			}
		}
		return false
	}
	/**
	 * Every onChange handler follows one pattern. fieldId 0 is the only id acted on, and it ORs
	 * that slot's single bit under the lock (here 0x1 for slot 0). Any other fieldId returns false
	 * and leaves the flags untouched.
	 */
	private fun onChangeViewModelMWeightStatus(ViewModelMWeightStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1L
				}
				return true
			}
		}
		return false
	}
	/**
	 * Slot 1 uses bit 0x2. In general a slot's bit is 1 shl slot; for example, slot 4 gives 0x10
	 * and slot 16 gives 0x10000.
	 */
	private fun onChangeViewModelRecordDysmenorrheaRs(ViewModelRecordDysmenorrheaRs: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelYesNoAnalysis(ViewModelYesNoAnalysis: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x4L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelAbnormalCount(ViewModelAbnormalCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x8L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordFlowRateRs(ViewModelRecordFlowRateRs: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x10L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordsMenstrualPeriod(ViewModelRecordsMenstrualPeriod: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x20L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordsMenstrualDay(ViewModelRecordsMenstrualDay: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x40L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordsMenstrualDayRs(ViewModelRecordsMenstrualDayRs: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x80L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordColour(ViewModelRecordColour: MutableLiveData<String>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x100L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelMBodyTemperatureStatus(ViewModelMBodyTemperatureStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x200L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordColourRs(ViewModelRecordColourRs: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x400L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordFlowRate(ViewModelRecordFlowRate: MutableLiveData<String>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x800L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordDysmenorrhea(ViewModelRecordDysmenorrhea: MutableLiveData<String>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1000L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelMWeightStatus1(ViewModelMWeightStatus1: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2000L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelRecordsMenstrualPeriodRs(ViewModelRecordsMenstrualPeriodRs: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x4000L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelEmptyCount(ViewModelEmptyCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x8000L
				}
				return true
			}
		}
		return false
	}
	/**
	 * Slot 16 feeds both the score text on mboundView7 and progressBar, which executeBindings
	 * writes in the same block.
	 */
	private fun onChangeViewModelMark(ViewModelMark: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x10000L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeViewModelNormalCount(ViewModelNormalCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x20000L
				}
				return true
			}
		}
		return false
	}
	/**
	 * Slot 18 uses 0x40000, the highest slot bit. The page bit 0x80000 sits directly above it.
	 */
	private fun onChangeViewModelAMenstrualDate(ViewModelAMenstrualDate: MutableLiveData<String>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x40000L
				}
				return true
			}
		}
		return false
	}
	
	/**
	 * Stores the fragment the click handler uses and sets 0x80000. No block in executeBindings
	 * tests that bit, so a new page changes no view; mPage is read only when mboundView6 is
	 * clicked.
	 */
	override fun setPage(Page: AnalyzeFragment?) {
		this.mPage = Page
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x80000L
		}
		notifyPropertyChanged(BR.page)
		super.requestRebind()
	}
	/**
	 * Sets 0x200000, which every value block tests. On the next pass, all 19 slots are re-read and
	 * re-registered against the new model. The static block guarded only by 0x400000 is not rerun.
	 */
	override fun setViewModel(ViewModel: AnalyzeViewModel?) {
		this.mViewModel = ViewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x200000L
		}
		notifyPropertyChanged(BR.viewModel)
		super.requestRebind()
	}
	/**
	 * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
	 * never reads mApp.
	 */
	override fun setApp(app: MyApplication?) {
		this.mApp = app
	}
	
	/**
	 * Routes a generic variable set by id to the matching typed setter. It returns false when the
	 * id is none of page, app or viewModel.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		if (BR.page == variableId) {
			setPage(variable as AnalyzeFragment?)
		}
		else if (BR.app == variableId) {
			setApp(variable as MyApplication?)
		}
		else if (BR.viewModel == variableId) {
			setViewModel(variable as AnalyzeViewModel?)
		}
		else {
			variableSet = false
		}
			return variableSet
	}
	
	/**
	 * Taking and clearing the flags under the lock means a LiveData change made while views are
	 * being written sets a fresh bit for the next pass instead of being lost. The method then
	 * works in two phases. First it reads each dirty slot from viewModel into locals, with
	 * safeUnbox turning null into false or 0. Then it writes each view only if the bits feeding it
	 * are set.
	 */
	public override fun executeBindings() {
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		// Read once into a local. When it is null every LiveData below is null, so each slot's
		// registration is dropped and the locals keep their defaults: null, false or 0.
		val viewModel = mViewModel
		var recordsMenstrualPeriodText: String? = null
		var abnormalCountText: String? = null
		var recordDysmenorrhea: String? = null
		var emptyCountText: String? = null
		var bodyTemperatureEmptyText: String? = null
		var recordColour: String? = null
		var weightStatus = false
		var weightEmptyText: String? = null
		var recordsMenstrualPeriodRs = 0
		var normalCountText: String? = null
		var markProgress = 0
		var bodyTemperatureStatus = false
		var menstrualDateText: String? = null
		var recordFlowRateRs = 0
		var recordFlowRate: String? = null
		var markText: String? = null
		var recordDysmenorrheaRs = 0
		var recordsMenstrualDayRs = 0
		var yesNoAnalysis = false
		var analysisBackground = 0
		var recordsMenstrualDayText: String? = null
		var recordColourRs = 0
		// 0x67FFFF covers slot bits 0 to 18 plus the view-model and full-refresh bits. A pass
		// triggered only by setPage therefore skips every value read.
		if ((dirtyFlags and 0x67FFFFL) != 0L) {
			// Each block's mask is its slot bit ORed with 0x600000; for example, slot 0 uses
			// 0x600001. So a block runs when its LiveData changed, the view model was replaced, or
			// a full refresh was requested.
			if ((dirtyFlags and 0x600001L) != 0L) {
				val weightStatusData: LiveData<Boolean>? = viewModel?.mWeightStatus
				// Registering on every run keeps slot 0 observing whatever LiveData the current
				// model exposes; changes to it come back through onFieldChange with localFieldId
				// 0.
				updateLiveDataRegistration(0, weightStatusData)
				val hasWeightData = ViewDataBinding.safeUnbox(weightStatusData?.value)
				if ((dirtyFlags and 0x600001L) != 0L) {
					dirtyFlags = dirtyFlags or if (hasWeightData) 0x1000000L else 0x800000L
				}
				// An empty string when weight data exists, otherwise a fixed message. mboundView24
				// displays it.
				weightEmptyText = if (hasWeightData) "" else "\u6570\u636e\u91cf\u592a\u5c11\u4e86,\u8d76\u7d27\u53bb\u8bb0\u5f55\u5427!~"
			}
			if ((dirtyFlags and 0x600002L) != 0L) {
				val recordDysmenorrheaRsData: LiveData<Int>? = viewModel?.recordDysmenorrheaRs
				updateLiveDataRegistration(1, recordDysmenorrheaRsData)
				recordDysmenorrheaRs = ViewDataBinding.safeUnbox(recordDysmenorrheaRsData?.value)
			}
			if ((dirtyFlags and 0x600004L) != 0L) {
				val yesNoAnalysisData: LiveData<Boolean>? = viewModel?.yesNoAnalysis
				updateLiveDataRegistration(2, yesNoAnalysisData)
				// yesNoAnalysis drives both the header background of mboundView1 and the
				// visibility of mboundView8, so the write phase handles both under bit 0x4.
				yesNoAnalysis = ViewDataBinding.safeUnbox(yesNoAnalysisData?.value)
				if ((dirtyFlags and 0x600004L) != 0L) {
					dirtyFlags = dirtyFlags or if (yesNoAnalysis) 0x4000000L else 0x2000000L
				}
				// drawable resource ids for the analysis header background
				analysisBackground = if (yesNoAnalysis) R.drawable.bg_analyze_header_done else R.drawable.bg_analyze_header
			}
			if ((dirtyFlags and 0x600008L) != 0L) {
				val abnormalCountData: LiveData<Int>? = viewModel?.abnormalCount
				updateLiveDataRegistration(3, abnormalCountData)
				// Turns the count into text and appends a fixed suffix. emptyCountText and
				// normalCountText are built the same way for mboundView3 and mboundView2.
				abnormalCountText = abnormalCountData?.value.toString() + "\u9879"
			}
			if ((dirtyFlags and 0x600010L) != 0L) {
				// Slot 4 reads volumeIconRes, and its Int picks the status image on mboundView14
				// through setStatusImage.
				val recordFlowRateRsData: LiveData<Int>? = viewModel?.volumeIconRes
				updateLiveDataRegistration(4, recordFlowRateRsData)
				recordFlowRateRs = ViewDataBinding.safeUnbox(recordFlowRateRsData?.value)
			}
			if ((dirtyFlags and 0x600020L) != 0L) {
				val recordsMenstrualPeriodData: LiveData<Int?>? = viewModel?.cycleLength
				updateLiveDataRegistration(5, recordsMenstrualPeriodData)
				recordsMenstrualPeriodText = "" + recordsMenstrualPeriodData?.value.toString()
			}
			if ((dirtyFlags and 0x600040L) != 0L) {
				val recordsMenstrualDayData: LiveData<Int>? = viewModel?.periodDays
				updateLiveDataRegistration(6, recordsMenstrualDayData)
				recordsMenstrualDayText = "" + recordsMenstrualDayData?.value.toString()
			}
			if ((dirtyFlags and 0x600080L) != 0L) {
				val recordsMenstrualDayRsData: LiveData<Int>? = viewModel?.recordsMenstrualDayRs
				updateLiveDataRegistration(7, recordsMenstrualDayRsData)
				recordsMenstrualDayRs = ViewDataBinding.safeUnbox(recordsMenstrualDayRsData?.value)
			}
			if ((dirtyFlags and 0x600100L) != 0L) {
				val recordColourData: LiveData<String>? = viewModel?.recordColour
				updateLiveDataRegistration(8, recordColourData)
				recordColour = recordColourData?.value
			}
			if ((dirtyFlags and 0x600200L) != 0L) {
				val bodyTemperatureStatusData: LiveData<Boolean>? = viewModel?.mBodyTemperatureStatus
				updateLiveDataRegistration(9, bodyTemperatureStatusData)
				bodyTemperatureStatus = ViewDataBinding.safeUnbox(bodyTemperatureStatusData?.value)
				if ((dirtyFlags and 0x600200L) != 0L) {
					dirtyFlags = dirtyFlags or if (bodyTemperatureStatus) 0x10000000L else 0x8000000L
				}
				bodyTemperatureEmptyText = if (bodyTemperatureStatus) "" else "\u6570\u636e\u91cf\u592a\u5c11\u4e86,\u8d76\u7d27\u53bb\u8bb0\u5f55\u5427!~"
			}
			if ((dirtyFlags and 0x600400L) != 0L) {
				val recordColourRsData: LiveData<Int>? = viewModel?.recordColourRs
				updateLiveDataRegistration(10, recordColourRsData)
				recordColourRs = ViewDataBinding.safeUnbox(recordColourRsData?.value)
			}
			if ((dirtyFlags and 0x600800L) != 0L) {
				val recordFlowRateData: LiveData<String>? = viewModel?.volumeLevel
				updateLiveDataRegistration(11, recordFlowRateData)
				recordFlowRate = recordFlowRateData?.value
			}
			if ((dirtyFlags and 0x601000L) != 0L) {
				val recordDysmenorrheaData: LiveData<String>? = viewModel?.recordDysmenorrhea
				updateLiveDataRegistration(12, recordDysmenorrheaData)
				recordDysmenorrhea = recordDysmenorrheaData?.value
			}
			if ((dirtyFlags and 0x602000L) != 0L) {
				// Reads the same mWeightStatus property as slot 0, but under slot 13. This value
				// feeds only the visibility of weightLine, while slot 0 feeds the message text.
				val weightStatusData: LiveData<Boolean>? = viewModel?.mWeightStatus
				updateLiveDataRegistration(13, weightStatusData)
				weightStatus = ViewDataBinding.safeUnbox(weightStatusData?.value)
			}
			if ((dirtyFlags and 0x604000L) != 0L) {
				// Slot 14 reads iconRes, which picks the status image on mboundView12.
				val recordsMenstrualPeriodRsData: LiveData<Int>? = viewModel?.iconRes
				updateLiveDataRegistration(14, recordsMenstrualPeriodRsData)
				recordsMenstrualPeriodRs = ViewDataBinding.safeUnbox(recordsMenstrualPeriodRsData?.value)
			}
			if ((dirtyFlags and 0x608000L) != 0L) {
				val emptyCountData: LiveData<Int>? = viewModel?.emptyCount
				updateLiveDataRegistration(15, emptyCountData)
				emptyCountText = emptyCountData?.value.toString() + "\u9879"
			}
			if ((dirtyFlags and 0x610000L) != 0L) {
				val markData: LiveData<Int>? = viewModel?.mark
				updateLiveDataRegistration(16, markData)
				val markValue: Int? = markData?.value
				val mark = ViewDataBinding.safeUnbox(markValue)
				markText = markValue.toString() + "\u5206"
				// Integer division maps the score onto the progress bar. mark 0 gives 25, mark 7
				// gives 7 / 4 + 25 = 26, and mark 100 gives 50. A null value unboxes to 0 and also
				// gives 25.
				markProgress = mark / 4 + 25
			}
			if ((dirtyFlags and 0x620000L) != 0L) {
				val normalCountData: LiveData<Int>? = viewModel?.normalCount
				updateLiveDataRegistration(17, normalCountData)
				normalCountText = normalCountData?.value.toString() + "\u9879"
			}
			if ((dirtyFlags and 0x640000L) != 0L) {
				val menstrualDateData: LiveData<String?>? = viewModel?.lastPeriodDate
				updateLiveDataRegistration(18, menstrualDateData)
				menstrualDateText = menstrualDateData?.value + ""
			}
		}
		// Start of the write phase. The body temperature status decides whether
		// bodyTemperatureLine is visible and what message mboundView21 shows, so both are written
		// under bit 0x200.
		if ((dirtyFlags and 0x600200L) != 0L) {
			ViewVisibilityUtil.setVisible(this.bodyTemperatureLine, bodyTemperatureStatus)
			TextViewBindingAdapter.setText(this.mboundView21, bodyTemperatureEmptyText)
		}
		if ((dirtyFlags and 0x600004L) != 0L) {
			ViewStyleUtil.setBackgroundResource(analysisBackground, this.mboundView1)
			ViewVisibilityUtil.setVisible(this.mboundView8, yesNoAnalysis)
		}
		// The status icons (views 10, 12, 14, 16 and 18) and their texts (views 11, 13, 15, 17 and
		// 19) each sit under their own slot bit, so a change to one record field rewrites only its
		// own view.
		if ((dirtyFlags and 0x600080L) != 0L) {
			RecordsBindingAdapters.setStatusImage(this.mboundView10, recordsMenstrualDayRs)
		}
		if ((dirtyFlags and 0x600040L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView11, recordsMenstrualDayText)
		}
		if ((dirtyFlags and 0x604000L) != 0L) {
			RecordsBindingAdapters.setStatusImage(this.mboundView12, recordsMenstrualPeriodRs)
		}
		if ((dirtyFlags and 0x600020L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView13, recordsMenstrualPeriodText)
		}
		if ((dirtyFlags and 0x600010L) != 0L) {
			RecordsBindingAdapters.setStatusImage(this.mboundView14, recordFlowRateRs)
		}
		if ((dirtyFlags and 0x600800L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView15, recordFlowRate)
		}
		if ((dirtyFlags and 0x600002L) != 0L) {
			RecordsBindingAdapters.setStatusImage(this.mboundView16, recordDysmenorrheaRs)
		}
		if ((dirtyFlags and 0x601000L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView17, recordDysmenorrhea)
		}
		if ((dirtyFlags and 0x600400L) != 0L) {
			RecordsBindingAdapters.setStatusImage(this.mboundView18, recordColourRs)
		}
		if ((dirtyFlags and 0x600100L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView19, recordColour)
		}
		if ((dirtyFlags and 0x620000L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView2, normalCountText)
		}
		// Runs only on a full refresh, which happens at construction or through invalidateAll.
		// Corner radii, the text style and the click listener on mboundView6 are fixed, so neither
		// field changes nor a new view model reapply them.
		if ((dirtyFlags and 0x400000L) != 0L) {
			ViewStyleUtil.setCornerRadius(this.mboundView20, 16.0f)
			ViewStyleUtil.setCornerRadius(this.mboundView23, 16.0f)
			RecordsBindingAdapters.applyTextStyle(this.mboundView6)
			ViewStyleUtil.setCornerRadius(this.mboundView6, 19.0f)
			// mCallback25 reaches _internalCallbackOnClick with source id 1. It is the only
			// callback this class creates, which is why that method never checks sourceId.
			ViewStyleUtil.setOnClick(this.mboundView6, mCallback25)
		}
		if ((dirtyFlags and 0x600001L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView24, weightEmptyText)
		}
		if ((dirtyFlags and 0x608000L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView3, emptyCountText)
		}
		if ((dirtyFlags and 0x600008L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView4, abnormalCountText)
		}
		// The score text and progressBar share slot 16, so they are always updated together.
		if ((dirtyFlags and 0x610000L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView7, markText)
			this.progressBar.progress = markProgress
		}
		if ((dirtyFlags and 0x640000L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView9, menstrualDateText)
		}
		// The visibility of weightLine follows slot 13, while the weight message on mboundView24
		// follows slot 0.
		if ((dirtyFlags and 0x602000L) != 0L) {
			ViewVisibilityUtil.setVisible(this.weightLine, weightStatus)
		}
	}
	// callback impls
	override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
		// mPage is read at click time, so a click before setPage, or after setPage(null), does
		// nothing.
		val page = mPage
		if (page != null) {
			// Resets the score and counts before choosing how the analysis starts: mark 0,
			// normalCount 1, abnormalCount 0, emptyCount 0. If page.getViewModel() is the model
			// bound here, these changes come back through slots 16, 17, 3 and 15; for example,
			// progressBar becomes 0 / 4 + 25 = 25.
			page.getViewModel().mark.value = 0
			page.getViewModel().normalCount.value = 1
			page.getViewModel().abnormalCount.value = 0
			page.getViewModel().emptyCount.value = 0
			// When the reward switch for the key analyze_reward is on, a dialog is shown,
			// configured with an ad action and a VIP-check action, both built around the page.
			// Otherwise startAnalysis runs at once.
			if (RewardUnlockUtil.isRewardEnabled("analyze_reward")) {
				// requireActivity throws if the fragment is not attached to an activity at click
				// time.
				val activity: FragmentActivity = page.requireActivity()
				val onClickAd = AnalyzeRewardAdAction(page)
				val onClickVip = AnalyzeVipCheckAction(page)
				BindDialogShower.bindDialog(AdVipDialogConfigurer(onClickAd, onClickVip)).show(activity)
			} else {
				page.startAnalysis()
			}
		}
	}

	/**
	 * Both are null, so mapBindings fills its 26 slots from the layout's binding tags alone, with
	 * no included layouts and no extra id-only views.
	 */
	companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
