/*
 * Sets up the dialog so that, once its layout is inflated, DatePickerDialogBinder binds the picker
 * range and the buttons for the given fragment.
 */
package com.pellalor.aunt.module.records

import android.view.Gravity
import com.pellalor.aunt.R
import com.rainy.dialog.CommonBindDialog

// Full-width bottom dialog with the year/month picker layout.
class YearMonthDialogBuilder(private val fragment: RecordsFragment) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.apply {
            layoutId = R.layout.dialog_select_year_and_month_layout
            gravity = Gravity.BOTTOM
            widthScale = 1f
            action = DatePickerDialogBinder(fragment)
        }
    }
}
