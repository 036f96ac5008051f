// Stand-in for an ahzy item click listener (a decompiled name): the rows it is given to react to
// no tap themselves.
package com.ahzy.common.util

import android.view.View
import listener.OnItemClickListener

class c_2 : OnItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, t: Any?, position: Int) {}
}
