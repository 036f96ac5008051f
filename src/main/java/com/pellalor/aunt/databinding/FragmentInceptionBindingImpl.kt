/*
 * The binding for the setup page keeps a set of dirty bits. Setters, LiveData changes and
 * invalidateAll add bits and request a rebind. executeBindings then takes the bits and rewrites
 * only the texts whose own bit, the viewModel bit or the all bit is set. While doing so it
 * registers each LiveData, so later changes come back through onFieldChange. Row clicks reach
 * _internalCallbackOnClick through the generated OnClickListener and do nothing until setPage has
 * given a page.
 */
package com.pellalor.aunt.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.generated.callback.OnClickListener
import com.pellalor.aunt.module.splash.inception.DateDialogBinder
import com.pellalor.aunt.module.splash.inception.InceptionFragment
import com.pellalor.aunt.module.splash.inception.InceptionViewModel
import com.pellalor.aunt.module.splash.inception.MenstrualDaysPicker
import com.pellalor.aunt.module.splash.inception.PeriodLengthPicker
import com.rainy.dialog.BindDialogShower

/**
 * The setup page: the date, period length and cycle length texts, and the three rows that open
 * their dialogs. Bits: 0x1 dateText, 0x2 periodDays, 0x4 cycleLength, 0x8 viewModel, 0x10 all.
 */
class FragmentInceptionBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentInceptionBinding(component, root, 3), OnClickListener.Listener {
    private val mboundView2 = bindings[2] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView6 = bindings[6] as TextView
    private var mDirtyFlags = 0L

    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 7, null, null))

    init {
        (bindings[1] as View).setOnClickListener(OnClickListener(this, 1))
        (bindings[3] as View).setOnClickListener(OnClickListener(this, 2))
        (bindings[5] as View).setOnClickListener(OnClickListener(this, 3))
        setRootTag(root)
        // The all bit makes the first executeBindings write all three texts.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setPage(page: InceptionFragment?) {
        // No dirty bit and no rebind here, as no text reads the page; only clicks use it.
        mPage = page
    }

    override fun setViewModel(viewModel: InceptionViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other id returns false, telling the caller this binding has no such variable.
        when (variableId) {
            BR.page -> setPage(value as InceptionFragment?)
            BR.viewModel -> setViewModel(value as InceptionViewModel?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only fieldId 0, the whole value changing, marks a bit.
        if (fieldId != 0) return false
        // localFieldId 0, 1 and 2 match the registrations in executeBindings, so a periodDays
        // change (id 1) sets 0x2.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Taking and clearing under the lock means a change during this pass sets a fresh bit for
        // the next one.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val viewModel = mViewModel
        // 0x19 is dateText, viewModel or all; after setViewModel the flags are 0x8, which passes
        // all three masks.
        if ((dirtyFlags and 0x19L) != 0L) {
            updateLiveDataRegistration(0, viewModel?.dateText)
            TextViewBindingAdapter.setText(mboundView2, viewModel?.dateText?.value)
        }
        if ((dirtyFlags and 0x1AL) != 0L) {
            updateLiveDataRegistration(1, viewModel?.periodDays)
            TextViewBindingAdapter.setText(mboundView4, "${viewModel?.periodDays?.value}天")
        }
        if ((dirtyFlags and 0x1CL) != 0L) {
            updateLiveDataRegistration(2, viewModel?.cycleLength)
            TextViewBindingAdapter.setText(mboundView6, "${viewModel?.cycleLength?.value}天")
        }
    }

    // 1 the date row, 2 the period length row, 3 the cycle length row; the current choice is marked.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage ?: return
        val viewModel = page.getViewModel()
        when (sourceId) {
            1 -> BindDialogShower.bindDialog(DateDialogBinder(page)).show(page.requireActivity())
            // The preselected option is periodDays minus 2, kept inside the list: 5 days gives
            // index 3. periodDays must already hold a value.
            2 -> DialogHelper.showSingleSelectDialog(
                page.requireActivity(), "月经天数", viewModel.periodDayOptions,
                (viewModel.periodDays.value!! - 2).coerceIn(0, viewModel.periodDayOptions.size - 1), MenstrualDaysPicker(page)
            )
            // Likewise cycleLength minus 21: 28 days gives index 7, and the clamp puts
            // out-of-range lengths on the first or last option.
            3 -> DialogHelper.showSingleSelectDialog(
                page.requireActivity(), "月经周期", viewModel.cycleLengthOptions,
                (viewModel.cycleLength.value!! - 21).coerceIn(0, viewModel.cycleLengthOptions.size - 1), PeriodLengthPicker(page)
            )
        }
    }
}
