/*
 * Shared binding for option rows. setVariable stores the DialogBean under the subclass's variable
 * id and marks the binding dirty. executeBindings watches that bean's selectStatus as local field
 * 0 and paints the text, the selected state and the colours from it. A toggle of the flag comes
 * back through onFieldChange, which marks the binding dirty again.
 */
package com.pellalor.aunt.databinding

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.data.bean.DialogBean

/** An option row (its root is a TextView) showing a DialogBean's title, pink while it is selected. */
abstract class DialogBeanItemBinding(
    component: DataBindingComponent?,
    root: View,
    private val beanVariableId: Int
) : ViewDataBinding(component, root, 1) {
    /**
     * The root itself is cast, so a layout whose root is not a TextView fails as soon as the
     * binding is built.
     */
    private val titleView = root as TextView
    private var bean: DialogBean? = null
    private var dirty = true

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other id leaves the bean unchanged and reports that this binding does not take it.
        if (variableId != beanVariableId) return false
        bean = value as DialogBean?
        invalidateAll()
        return true
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    // The selection (local field 0) changed.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun executeBindings() {
        dirty = false
        // Registering on every pass moves the watch to a replaced bean's flag and drops the old
        // one. With no bean, the row shows no title and the unselected colours.
        updateRegistration(0, bean?.selectStatus)
        val selected = bean?.selectStatus?.get() == true
        TextViewBindingAdapter.setText(titleView, bean?.title)
        titleView.isSelected = selected
        titleView.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
        titleView.setBackgroundColor(Color.parseColor(if (selected) "#FF73A0" else "#F4F4F4"))
    }
}

/**
 * The multi-select row takes its bean as BR.data.
 */
class MultiSelectItemSelectLayoutBindingImpl(component: DataBindingComponent?, root: View) :
    DialogBeanItemBinding(component, root, BR.data)

/**
 * The menstrual volume row takes its bean as BR.viewModel.
 */
class ItemMenstrualVolumeLayoutBindingImpl(component: DataBindingComponent?, root: View) :
    DialogBeanItemBinding(component, root, BR.viewModel)
