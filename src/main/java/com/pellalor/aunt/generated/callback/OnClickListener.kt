// The click callback that data binding generates for this package's bindings, written by hand as
// the build runs no data binding compiler: hands a click to the binding with the click's source id.
package com.pellalor.aunt.generated.callback

import android.view.View

class OnClickListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
