/*
 * Binds the analysis layout to its view model, to the page itself and to the application once the
 * view is ready, with the view lifecycle as owner so live values update the views. startAnalysis
 * runs analyze before it copies the cycle and trend chart data into the two line charts, so the
 * charts receive the newly computed data.
 */
package com.pellalor.aunt.module.analyze

import android.os.Bundle
import android.view.View
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.databinding.FragmentAnalyzeBinding
import com.pellalor.aunt.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The analysis of the cycle values and the recorded days; its button starts it behind the reward gate. */
class AnalyzeFragment : MYBaseFragment<FragmentAnalyzeBinding, AnalyzeViewModel>() {

    private val mViewModel: AnalyzeViewModel by viewModel()

    override fun getViewModel(): AnalyzeViewModel = mViewModel

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        getBinding().viewModel = getViewModel()
        getBinding().page = this
        getBinding().app = requireActivity().application as MyApplication
        getBinding().lifecycleOwner = viewLifecycleOwner
    }

    fun startAnalysis() {
        getViewModel().analyze()
        getBinding().bodyTemperatureLine.data = getViewModel().cycleChartData
        getBinding().weightLine.data = getViewModel().trendChartData
    }

    fun onUnlockSuccess() {
        startAnalysis()
    }
}
