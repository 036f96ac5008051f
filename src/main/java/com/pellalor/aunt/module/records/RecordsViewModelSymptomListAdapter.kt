/*
 * Lists the symptom categories, binding each row's title and a nested grid of that category's
 * options through a fresh inner adapter. The categories passed to the constructor are submitted in
 * init, so the list shows without a separate call.
 */
package com.pellalor.aunt.module.records

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.ItemBinder
import com.pellalor.aunt.data.adapter.MainListAdapter
import com.pellalor.aunt.data.bean.Symptom
import listener.OnItemClickListener

/** One row per symptom category: its title and a grid of its options, each picked by a tap. */
class RecordsViewModelSymptomListAdapter(
    symptoms: List<Symptom>,
    fragmentActivity: FragmentActivity,
    itemCallback: DiffUtil.ItemCallback<Symptom>,
    listener: OnItemClickListener<Symptom>
) : CommonAdapter<Symptom>(
    variableId = BR.data,
    itemCallback = itemCallback,
    onItemClickListener = listener,
    itemBinder = { binding, symptom, _ ->
        binding.root.findViewById<TextView>(R.id.title).text = symptom.title
        binding.root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Three options per grid row.
            layoutManager = GridLayoutManager(fragmentActivity, 3)
            // A new inner adapter is made on every bind and given the category's option list, so a
            // rebound row shows the objects that list currently holds.
            adapter = MainListAdapter(ListHelper.getSimpleItemCallback(), ItemBinder()).also { it.submitList(symptom.list) }
        }
    }
) {
    init {
        submitList(symptoms)
    }

    override fun getItemLayoutId(): Int = R.layout.item_symptom_list
}
