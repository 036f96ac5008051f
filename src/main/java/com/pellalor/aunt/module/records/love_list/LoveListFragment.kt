/*
 * Lists one day's love records and adds new ones. The day comes from the "zero_timestamp"
 * argument, and the list is read from LitePal by that value. Each tap on the add button saves a
 * record with the current time and reloads the whole list.
 */
package com.pellalor.aunt.module.records.love_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.pellalor.aunt.BR
import com.pellalor.aunt.R
import com.pellalor.aunt.data.bean.Love
import com.pellalor.aunt.util.DateFormatUtil
import org.litepal.LitePal

/** The love records of the day in the argument "zero_timestamp"; the button adds one. */
class LoveListFragment : Fragment() {

    /**
     * Row titles come from position and time. For example, the second row at 21:05 reads "第2次
     * 21:05", so numbering follows the order the query returns.
     */
    private val adapter = object : CommonAdapter<Love>(
        variableId = BR.data,
        itemCallback = ListHelper.getSimpleItemCallback(),
        itemBinder = { binding, love, position ->
            binding.root.findViewById<TextView>(R.id.title).text =
                "第${position + 1}次  ${DateFormatUtil.formatDate(love.time, "HH:mm")}"
        }
    ) {
        override fun getItemLayoutId(): Int = R.layout.item_love
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.love_fragment_list, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getLong yields 0 when the key is missing.
        val day = requireArguments().getLong("zero_timestamp")
        // For example, a day of 3 March shows "3月3日 爱爱记录".
        view.findViewById<TextView>(R.id.title).text = DateFormatUtil.formatDate(day, "M月d日") + " 爱爱记录"
        view.findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.add_love).setOnClickListener {
            // The record is saved before the reload so the query already includes the new row.
            Love(day, System.currentTimeMillis()).save()
            showLoves(day)
        }
        showLoves(day)
    }

    private fun showLoves(day: Long) {
        adapter.submitList(LitePal.where("zeroTimestamp = ?", day.toString()).find(Love::class.java))
    }
}
