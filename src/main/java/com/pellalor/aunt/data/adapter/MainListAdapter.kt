/*
 * Shows DialogBean items as rows of the multi-select item layout, binding each row through
 * BR.data, with diffing and item binding supplied by the caller.
 */
package com.pellalor.aunt.data.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.R
import com.pellalor.aunt.data.bean.DialogBean

class MainListAdapter(
    itemCallback: DiffUtil.ItemCallback<DialogBean>,
    itemBinder: ItemBinder
) :

    CommonAdapter<DialogBean>(
        variableId = BR.data,
        itemCallback = itemCallback,
        itemBinder = itemBinder
    ) {

    override fun getItemLayoutId(): Int = R.layout.multi_select_item_select_layout


}
