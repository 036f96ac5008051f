/*
 * Adapter for the flow-amount grid: each DialogBean is bound to the item layout's viewModel
 * variable, and taps go to the given listener.
 */
package com.pellalor.aunt.module.analyze

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.R
import com.pellalor.aunt.data.bean.DialogBean

class MenstrualVolumeAdapter(
    itemCallback: DiffUtil.ItemCallback<DialogBean>,
    listener: MenstrualVolumeSelectListener
) :
    CommonAdapter<DialogBean>(BR.viewModel, 0, 0, 0, 476, itemCallback, listener, null, null, null) {

    /**
     * Every row uses the same layout, so view types are never distinguished.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_menstrual_volume_layout
    }

}
