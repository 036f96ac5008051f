/*
 * Keeps single selection across the flow-amount items: every item's flag is cleared, then the
 * tapped one is set.
 */
package com.pellalor.aunt.module.analyze

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pellalor.aunt.data.bean.DialogBean
import listener.OnItemClickListener

class MenstrualVolumeSelectListener(
    val records: ArrayList<DialogBean>,
    val selectedPosition: MutableLiveData<Int>
) : OnItemClickListener<DialogBean> {


    /**
     * Example: tapping position 2 leaves only item 2 selected and writes 2 into selectedPosition.
     * Items whose selectStatus is null are skipped.
     */
    override fun onItemClick(itemView: View, view: View, t: DialogBean, position: Int) {
        records.map {
            it.selectStatus?.set(false)
        }

        t.selectStatus?.set(true)

        selectedPosition.value = position
    }


}
