// Stand-in for an ahzy confirm listener of an input dialog: empty input is refused with a toast
// and the dialog stays; otherwise the text is handed on and the dialog closes.
package com.ahzy.common.module

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import toast.ToastHelper

class InputConfirmListener(
    private val binding: ViewDataBinding,
    private val onConfirm: (String) -> Unit,
    private val dialog: Dialog?,
    private val activity: FragmentActivity,
    // which merged click body this was; each one reads the dialog's input
    private val n: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = findInput(binding.root)?.text.toString()
        if (text.isEmpty()) {
            ToastHelper.show(activity, "请输入内容!")
        } else {
            onConfirm(text)
            dialog?.dismiss()
        }
    }

    private fun findInput(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findInput(view.getChildAt(it)) }
        else -> null
    }
}
