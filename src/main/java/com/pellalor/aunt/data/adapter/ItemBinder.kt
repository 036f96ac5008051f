package com.pellalor.aunt.data.adapter

import androidx.databinding.ViewDataBinding
import com.pellalor.aunt.data.bean.DialogBean

/** A tap on an option row turns its selection on or off. */
class ItemBinder : (ViewDataBinding, DialogBean, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, bean: DialogBean, position: Int) {
        binding.root.setOnClickListener {
            bean.selectStatus?.let { it.set(!it.get()) }
        }
    }
}
