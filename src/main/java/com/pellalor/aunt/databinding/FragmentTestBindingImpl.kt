/*
 * Binds the test page's single text view from mViewModel.test.text, using one dirty flag. With no
 * local fields nothing is observed. A later change to the text shows only after setViewModel or
 * invalidateAll runs again.
 */
package com.pellalor.aunt.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.module.test_tab.test_list.test.TestFragment
import com.pellalor.aunt.module.test_tab.test_list.test.TestViewModel

/** The test page: shows the text of the view model's Test. */
class FragmentTestBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentTestBinding(component, root, 0) {
    /**
     * Index 1 of the two mapped views.
     */
    private val mboundView1 = bindings[1] as TextView
    private var mDirty = true

    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 2, null, null))

    init {
        setRootTag(root)
        requestRebind()
    }

    override fun invalidateAll() {
        mDirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = mDirty

    /**
     * The page is not read when binding, so setting it causes no rebind.
     */
    override fun setPage(page: TestFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: TestViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as TestFragment?)
            BR.viewModel -> setViewModel(value as TestViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        mDirty = false
        // A null view model or a null test leaves the text empty of content, as null is passed on.
        TextViewBindingAdapter.setText(mboundView1, mViewModel?.test?.text)
    }
}
