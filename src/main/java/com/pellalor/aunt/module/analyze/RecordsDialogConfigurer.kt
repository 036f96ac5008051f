/*
 * Sets up the flow-amount picker: an 80%-wide dialog listing recordsList in a grid, with a close
 * button and a confirm button. Taps go through MenstrualVolumeSelectListener, which changes the
 * selection flags on the caller's DialogBean objects and writes the tapped index into mPosition.
 * The confirm listener receives that same mPosition along with onClickNotarize and the dialog.
 * Since the list and mPosition belong to the caller, the selection stays in them after the dialog
 * closes.
 */
package com.pellalor.aunt.module.analyze

import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.DialogDismissClickListener
import com.pellalor.aunt.data.bean.DialogBean
import com.pellalor.aunt.databinding.DialogTotalMenstrualVolumeLayoutBinding
import com.rainy.dialog.CommonBindDialog
import listener.PositionConfirmClickListener

/**
 * 月经量选择弹窗配置
 *
 * 确认时通过 [onClickNotarize] 回调。
 */
class RecordsDialogConfigurer(
    private val fragmentActivity: FragmentActivity,
    private val recordsList: ArrayList<DialogBean>,
    private val mPosition: MutableLiveData<Int>,
    private val onClickNotarize: (Int) -> Unit
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_total_menstrual_volume_layout
        dialog.setWidthScale(0.8f)
        dialog.setCanceledOnTouchOutside(false)
        // Back and outside taps cannot dismiss the dialog; the close button only closes it.
        dialog.setCancelable(false)
        // Unlike the ad dialog, this one is not centred.
        dialog.setGravity(Gravity.NO_GRAVITY)
        // The grid has three columns and scrolls vertically.
        dialog.action { binding: DialogTotalMenstrualVolumeLayoutBinding, d: Dialog ->
            binding.recyclerView.layoutManager =
                GridLayoutManager(fragmentActivity, 3, GridLayoutManager.VERTICAL, false)
            // The adapter and the confirm button share mPosition, so confirm sees the last tapped
            // index, or the caller's starting value if nothing was tapped.
            binding.recyclerView.adapter = MenstrualVolumeAdapter(
                ListHelper.getSimpleItemCallback<DialogBean>(),
                MenstrualVolumeSelectListener(
                    recordsList,
                    mPosition
                )
            )
            //提交列表数据
            (binding.recyclerView.adapter as CommonAdapter<DialogBean>).submitList(recordsList)

            //关闭弹窗界面
            binding.dialogClose.setOnClickListener(
                DialogDismissClickListener(
                    d,
                    1
                )
            )

            //选择后点击确定
            binding.dialogNotarize.setOnClickListener(
                PositionConfirmClickListener(
                    3,
                    onClickNotarize,
                    mPosition,
                    d
                )
            )


        }
    }
}
