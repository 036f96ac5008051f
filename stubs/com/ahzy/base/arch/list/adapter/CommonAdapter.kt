// Stand-in for the ahzy library's list adapter: inflates the item layout through data binding,
// sets the item as variableId, and hands taps and extra binding to the listener and item binder.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

// option1..option4 and extra1..extra2 fill the callers' argument list; this app passes 0 and null
// for them (476 once), and what the library did with them is not known here, so nothing reads them.
abstract class CommonAdapter<T>(
    private val variableId: Int,
    option1: Int = 0,
    option2: Int = 0,
    option3: Int = 0,
    option4: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val onItemClickListener: OnItemClickListener<T>? = null,
    private val itemBinder: ((ViewDataBinding, T, Int) -> Unit)? = null,
    extra1: Any? = null,
    extra2: Any? = null
) : ListAdapter<T, CommonAdapter.ViewHolder>(itemCallback) {

    abstract fun getItemLayoutId(): Int

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition) }
        }
        itemBinder?.invoke(holder.binding, item, position)
        holder.binding.executePendingBindings()
    }
}
