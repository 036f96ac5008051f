// Stand-in for an ahzy item click listener: the rows it is given to react to no tap themselves.
package com.ahzy.common.util

import android.view.View
import listener.OnItemClickListener

class NoOpItemClickListener : OnItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, t: Any?, position: Int) {}
}
