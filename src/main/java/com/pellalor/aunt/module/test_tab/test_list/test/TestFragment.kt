/*
 * Hosts a data-binding page whose view model Koin builds from the fragment's arguments. Once the
 * view is ready, it binds that view model, the fragment itself and the view lifecycle owner to the
 * layout, and clears the top bar title.
 */
package com.pellalor.aunt.module.test_tab.test_list.test

import android.os.Bundle
import android.view.View
import com.pellalor.aunt.databinding.FragmentTestBinding
import com.pellalor.aunt.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestFragment : MYBaseFragment<FragmentTestBinding, TestViewModel>() {

    override val isHideMine: Boolean
        get() = false

    // 页面参数传给 ViewModel
    private val mViewModel by viewModel<TestViewModel> { parametersOf(arguments) }

    /**
     * Returns the lazily created Koin instance, so the first call creates the view model with the
     * arguments present at that moment.
     */
    override fun getViewModel(): TestViewModel = mViewModel

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        getBinding().viewModel = viewModel
        getBinding().page = this
        // Using the view's lifecycle lets LiveData bindings in the layout start and stop with the
        // view, not with the fragment.
        getBinding().lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")


    }
}
