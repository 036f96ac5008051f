/*
 * Configures a CommonBindDialog as a centred, full-width hint with one content text, a close
 * button that only dismisses and a confirm button that runs the callback through
 * ActionDismissClickListener.
 */
package com.pellalor.aunt.data.adapter

import android.app.Dialog
import android.view.Gravity
import com.ahzy.common.module.wechatlogin.ActionDismissClickListener
import com.pellalor.aunt.R
import com.pellalor.aunt.databinding.DialogHintLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Because it is a (CommonBindDialog) -> Unit, an instance can be used wherever a dialog
 * configuration block is expected.
 */
class HintDialogConfigurer(
    private val content: String,
    private val onClickNotarize: () -> Unit
) : (CommonBindDialog) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog) {
        commonBindDialog.layoutId = R.layout.dialog_hint_layout
        commonBindDialog.widthScale = 1f
        commonBindDialog.gravity = Gravity.CENTER
        commonBindDialog.action { binding: DialogHintLayoutBinding, it: Dialog ->
            binding.content.text = content
            binding.dialogClose.setOnClickListener(DialogDismissClickListener(it, 0))
            // Only confirm receives onClickNotarize; the close button uses DialogDismissClickListener,
            // which never calls it.
            binding.dialogNotarize.setOnClickListener(ActionDismissClickListener(onClickNotarize, it))
        }
    }
}
