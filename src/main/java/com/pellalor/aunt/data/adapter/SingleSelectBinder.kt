/*
 * Fills a select-data dialog from a list of strings. It builds one bean per option, shows them in
 * a four-column grid, and ties the tap listener and the confirm listener to one shared index
 * holder.
 */
package com.pellalor.aunt.data.adapter

import android.app.Dialog
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.pellalor.aunt.data.bean.DialogBean
import com.pellalor.aunt.databinding.DialogSelectDataLayoutBinding
import com.pellalor.aunt.module.analyze.MenstrualVolumeAdapter
import com.pellalor.aunt.module.analyze.MenstrualVolumeSelectListener
import listener.PositionConfirmClickListener

/** Lists the options with the one at position marked; a tap moves the mark, confirm hands on its index. */
class SingleSelectBinder(
    private val list: List<String>,
    private val position: Int,
    private val title: String,
    private val onClickNotarize: (Int) -> Unit
) : (DialogSelectDataLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSelectDataLayoutBinding, dialog: Dialog) {
        // Only the bean whose index equals position starts true. With four options and position 1,
        // only the second is marked. A position outside the list marks none, while selected still
        // holds it.
        val beans = ArrayList(list.mapIndexed { index, text -> DialogBean(text, ObservableBoolean(index == position)) })
        // This one holder goes to both the tap listener and the confirm listener, so they share
        // the current index.
        val selected = MutableLiveData(position)
        binding.title.text = title
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.recyclerView.adapter = MenstrualVolumeAdapter(
            ListHelper.getSimpleItemCallback(),
            MenstrualVolumeSelectListener(beans, selected)
        ).also { it.submitList(beans) }
        binding.dialogClose.setOnClickListener(DialogDismissClickListener(dialog, 0))
        binding.dialogNotarize.setOnClickListener(PositionConfirmClickListener(0, onClickNotarize, selected, dialog))
    }
}
