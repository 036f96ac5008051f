// Stand-in for an ahzy click listener (a merged name) used as a close button: it closes the
// dialog; nothing was picked, so the callback is not called.
package com.ahzy.common.module.mine.httplog

import android.app.Dialog
import android.view.View

class HttpLogClickListener(
    private val onPicked: (Int) -> Unit,
    private val dialog: Dialog?,
    // which merged click body this was
    private val n: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
