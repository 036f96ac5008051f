/*
 * Collects the user's first period setup through data binding. On back press it copies each value
 * into MyApplication's live data and stores it under "app_data", then closes the host activity.
 */
package com.pellalor.aunt.module.splash.inception

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.pellalor.aunt.MyApplication
import com.pellalor.aunt.data.adapter.DialogHelper
import com.pellalor.aunt.databinding.FragmentInceptionBinding
import com.pellalor.aunt.module.base.MYBaseFragment
import global.AppContext
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class InceptionFragment : MYBaseFragment<FragmentInceptionBinding, InceptionViewModel>() {

    private val mViewModel: InceptionViewModel by viewModel()

    override fun getViewModel(): InceptionViewModel {
        return mViewModel
    }
    /**
     * Passing the fragment as page lets layout expressions reach it. The view lifecycle owner
     * stops LiveData updates once the view is destroyed.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        getBinding().viewModel = getViewModel()
        getBinding().page = this
        getBinding().lifecycleOwner = this.viewLifecycleOwner
        topBar?.setTitle("")
    }
    //保存填写的经期数据并关闭页面
    override fun onBackClick(): Boolean {
        MyApplication.menstrualTimestamp.value = getViewModel().timestamp.value
        AppContext.context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
            .edit().also { it.apply() }.putLong("menstrual_timestamp", getViewModel().timestamp.value!!)
            .apply()
        MyApplication.menstrualDay.value = getViewModel().periodDays.value
        AppContext.context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
            .edit().also { it.apply() }.putInt("menstrual_day", getViewModel().periodDays.value!!)
            .apply()
        MyApplication.menstrualPeriod.value = getViewModel().cycleLength.value
        AppContext.context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
            .edit().also { it.apply() }.putInt("menstrual_period", getViewModel().cycleLength.value!!)
            .apply()
        // The status flag is set true when currentDay() is at most the period length: with 5 days,
        // a result of 3 gives true and 6 gives false.
        if (DialogHelper.currentDay() <= getViewModel().periodDays.value!!) {
            MyApplication.menstrualStatus.value = true
            AppContext.context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .edit().also { it.apply() }.putBoolean("menstrual_status", true)
                .apply()
        } else {
            MyApplication.menstrualStatus.value = false
            AppContext.context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
                .edit().also { it.apply() }.putBoolean("menstrual_status", false)
                .apply()
        }
        val activity = activity
        // The host activity is finished with RESULT_CANCELED; if it is already gone or finishing,
        // only a log line is written.
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            Logger.instance.log("IntentUtils activity is null or is finishing")
        }
        // Returning true marks the back press as handled.
        return true

    }
    override fun isAutoResume(): Boolean {
        return false
    }
    companion object {
        /**
         * Starting value for the view model's selectedIndex.
         */
        const val DEFAULT_INDEX = 0
    }
}
