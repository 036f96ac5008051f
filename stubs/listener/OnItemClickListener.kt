// Stand-in for the ahzy library's list item click listener.
package listener

import android.view.View

interface OnItemClickListener<in T> {
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}
