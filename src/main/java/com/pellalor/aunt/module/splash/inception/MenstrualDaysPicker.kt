/*
 * Turns a picked period-days option into the view model's periodDays. The last option opens a
 * number dialog, and a typed value below 2 only shows a toast and leaves the old value.
 */
package com.pellalor.aunt.module.splash.inception

import com.pellalor.aunt.data.adapter.DialogHelper
import toast.ToastHelper

class MenstrualDaysPicker(private val fragment: InceptionFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        if (index == fragment.getViewModel().periodDayOptions.size - 1) {
            DialogHelper.showNumberInputDialog(
                fragment.requireActivity(), "自定义月经天数"
            ) { value ->
                if (value.toInt() < 2) {
                    ToastHelper.show(fragment.requireActivity(), "经期不得小于两天")
                } else {
                    fragment.getViewModel().periodDays.value = value.toInt()
                }
            }
        } else {
            // For example, index 3 ("5天") stores 5.
            fragment.getViewModel().periodDays.value = index + 2
        }
    }

}
