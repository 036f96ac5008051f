package com.pellalor.aunt.data.adapter

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog?,
    // which merged click body this was; each one closes the dialog
    private val n: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
