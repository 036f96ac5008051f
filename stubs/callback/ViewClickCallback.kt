// Stand-in for the data binding runtime's click callback: hands a click to the binding with the
// click's source id.
package callback

import android.view.View

class ViewClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
