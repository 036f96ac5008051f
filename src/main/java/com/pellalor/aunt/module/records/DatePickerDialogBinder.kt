/*
 * YearMonthDialogBuilder installs this as the dialog's action, so it runs against the inflated
 * picker layout and the live dialog. The picker range is set before the buttons are wired. The
 * close button dismisses through DialogDismissClickListener. The confirm button passes the
 * fragment, the binding and the dialog on to PickerClickListener.
 */
package com.pellalor.aunt.module.records

import android.app.Dialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.pellalor.aunt.data.adapter.DialogDismissClickListener
import com.pellalor.aunt.data.adapter.PickerClickListener
import com.pellalor.aunt.databinding.DialogSelectYearAndMonthLayoutBinding

// Sets the picker range 2000-01-01 .. 2100-01-01 (default today) and the dialog buttons.
class DatePickerDialogBinder(private val fragment: RecordsFragment) : (DialogSelectYearAndMonthLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSelectYearAndMonthLayoutBinding, dialog: Dialog) {
        binding.datePickerActions.setRange(
            DateEntity.target(2000, 1, 1),
            DateEntity.target(2100, 1, 1),
            DateEntity.today()
        )
        binding.dialogClose.setOnClickListener(DialogDismissClickListener(dialog, 3))
        binding.dialogNotarize.setOnClickListener(
            PickerClickListener(2, fragment, binding, dialog)
        )
    }
}
