/*
 * Turns a picked cycle option into cycleLength, with the last option opening a number dialog.
 */
package com.pellalor.aunt.module.splash.inception

import com.pellalor.aunt.data.adapter.DialogHelper

class PeriodLengthPicker(private val fragment: InceptionFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        if (index == fragment.getViewModel().cycleLengthOptions.size - 1) {
            DialogHelper.showNumberInputDialog(
                fragment.requireActivity(), "自定义月经周期"
            ) { value -> fragment.getViewModel().cycleLength.value = value.toInt() }
        } else {
            // For example, index 7 stores 28.
            fragment.getViewModel().cycleLength.value = index + 21
        }
    }

}
