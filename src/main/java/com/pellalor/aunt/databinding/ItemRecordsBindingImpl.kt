/*
 * Binds a record row from four variables. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the lock and asks for a rebind. executeBindings takes and clears the bits in
 * one step and touches only the views those bits select. The context LiveData is observed as local
 * field 0, so a new value redoes only its text.
 */
package com.pellalor.aunt.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.pellalor.aunt.BR
import com.pellalor.aunt.data.adapter.RecordsBindingAdapters

/** A record item row: icon, title, the LiveData value (context) and its unit. Bits: 0x1 context's value, 0x2 title, 0x4 unit, 0x8 icon, 0x10 context. */
class ItemRecordsBindingImpl private constructor(component: DataBindingComponent?, roots: Array<View>, bindings: Array<Any?>) :
    ItemRecordsBinding(component, roots[0], 1) {
    /**
     * Map indexes 1 to 4 of the five views: icon, title, value and unit, as executeBindings uses
     * them.
     */
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private var mDirtyFlags = 0L

    constructor(component: DataBindingComponent?, roots: Array<View>) :
        this(component, roots, mapBindings(component, roots, 5, null, null))

    init {
        setRootTag(roots)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Setting all five bits redoes every view.
        markDirty(0x1FL)
    }

    /**
     * Several setters in a row merge their bits into one rebind.
     */
    private fun markDirty(flags: Long) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or flags }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setTitle(title: String?) {
        mTitle = title
        markDirty(0x2L)
    }

    override fun setConformTo(conformTo: String?) {
        mConformTo = conformTo
        markDirty(0x4L)
    }

    override fun setImgRs(imgRs: Int) {
        mImgRs = imgRs
        markDirty(0x8L)
    }

    override fun setContext(context: MutableLiveData<String>?) {
        mContext = context
        markDirty(0x10L)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        when (variableId) {
            BR.title -> setTitle(value as String?)
            BR.conformTo -> setConformTo(value as String?)
            BR.imgRs -> setImgRs(value as Int)
            BR.context -> setContext(value as MutableLiveData<String>?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only the context LiveData, local field 0, is watched. Any other id is refused and
        // triggers nothing.
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if ((dirtyFlags and 0x11L) != 0L) {
            // Mask 0x11 covers a new value (0x1) or a new LiveData (0x10). Registering again moves
            // the observation to the new LiveData before its value is read.
            updateLiveDataRegistration(0, mContext)
            TextViewBindingAdapter.setText(mboundView3, mContext?.value)
        }
        if ((dirtyFlags and 0x2L) != 0L) TextViewBindingAdapter.setText(mboundView2, mTitle)
        if ((dirtyFlags and 0x4L) != 0L) TextViewBindingAdapter.setText(mboundView4, mConformTo)
        if ((dirtyFlags and 0x8L) != 0L) RecordsBindingAdapters.setStatusImage(mboundView1, mImgRs)
    }
}
