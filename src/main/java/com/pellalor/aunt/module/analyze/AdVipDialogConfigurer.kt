/*
 * Builds a non-cancellable, centred dialog offering two choices, watching an ad or becoming a
 * member, plus a close button. Because the class is a (CommonBindDialog) -> Unit, an instance can
 * be passed wherever such a setup function is taken.
 */
package com.pellalor.aunt.module.analyze

import android.app.Dialog
import android.view.Gravity
import com.ahzy.common.module.wechatlogin.ActionDismissClickListener
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.DialogDismissClickListener
import com.pellalor.aunt.databinding.DialogAdVipLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 广告/会员弹窗配置
 *
 * 看广告与开通会员的点击动作由外部传入。
 */
class AdVipDialogConfigurer(
    private val onClickAd: () -> Unit,
    private val onClickVip: () -> Unit
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_ad_vip_layout
        dialog.setGravity(Gravity.CENTER)
        dialog.setWidthScale(0.8f)
        // 不需要点外侧dismiss
        dialog.setCanceledOnTouchOutside(false)
        // With this and the line above, neither the back key nor a tap outside closes the dialog,
        // so it only goes away through one of its three buttons.
        dialog.setCancelable(false)
        // The ad and member buttons each get their callback together with this dialog instance.
        dialog.action { b: DialogAdVipLayoutBinding, d: Dialog ->

            //关闭弹窗
            b.dialogClose.setOnClickListener(DialogDismissClickListener(d, 3))
            //点击观看广告
            b.dialogAd.setOnClickListener(ActionDismissClickListener(onClickAd, d))
            //点击开通会员
            b.dialogVip.setOnClickListener(
                ActionDismissClickListener(onClickVip, d)
            )

        }
    }
}
