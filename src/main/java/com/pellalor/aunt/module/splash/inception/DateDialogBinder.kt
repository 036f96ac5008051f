/*
 * Sets up a full-width date dialog anchored to the bottom for the inception fragment. When the
 * dialog binds its layout, the action limits the picker and wires the close and confirm buttons.
 * The confirm listener receives the fragment, the binding and the dialog, so it can read the
 * picked date and pass it back.
 */
package com.pellalor.aunt.module.splash.inception

import android.app.Dialog
import android.view.Gravity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.pellalor.aunt.R
import com.pellalor.aunt.data.adapter.DialogDismissClickListener
import com.pellalor.aunt.data.adapter.PickerClickListener
import com.pellalor.aunt.databinding.DialogSelectTimeLayoutBinding
import com.rainy.dialog.CommonBindDialog

class DateDialogBinder(private val fragment: InceptionFragment) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_select_time_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1f)
        // The range runs from 1 Jan 2000 to today, with today preselected, so no future date can
        // be chosen.
        dialog.action = { binding: DialogSelectTimeLayoutBinding, selectDialog: Dialog? ->
            binding.datePickerActions.setRange(
                DateEntity.target(2000, 1, 1),
                DateEntity.today(),
                DateEntity.today()
            )
            binding.dialogClose.setOnClickListener(DialogDismissClickListener(selectDialog, 4))
            binding.dialogNotarize.setOnClickListener(
                PickerClickListener(
                    3,
                    fragment,
                    binding,
                    selectDialog
                )
            )
        }
    }
}
