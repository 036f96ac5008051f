// Stand-in for an ahzy click listener: closes the dialog, then runs the action.
package com.ahzy.common.module.wechatlogin

import android.app.Dialog
import android.view.View

class ActionDismissClickListener(private val action: () -> Unit, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        action()
    }
}
