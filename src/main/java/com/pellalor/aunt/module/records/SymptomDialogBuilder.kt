/*
 * Configures a CommonBindDialog as a full-width bottom sheet that uses the symptom layout. It
 * installs SymptomListDialogBinder as the dialog's action and gives it the fixed title, the
 * symptoms, the confirm callback and the allSymptom list. The binder fills the layout once the
 * dialog is shown.
 */
package com.pellalor.aunt.module.records

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.pellalor.aunt.R
import com.pellalor.aunt.data.bean.Symptom
import com.rainy.dialog.CommonBindDialog

/**
 * Confirming calls RecordsSymptomUpdater, which sets symptom and reapplies the filter.
 */
class SymptomDialogBuilder(
    private val fragmentActivity: FragmentActivity,
    private val symptoms: ArrayList<Symptom>,
    private val onClickNotarize: RecordsSymptomUpdater,
    private val allSymptom: ArrayList<String>
) : (CommonBindDialog) -> Unit {
    private val title = "症状"
    override fun invoke(dialog: CommonBindDialog) {
        dialog.apply {
            layoutId = R.layout.dialog_symptom_layout
            widthScale = 1f
            gravity = Gravity.BOTTOM
            action = SymptomListDialogBinder(title, fragmentActivity, symptoms, onClickNotarize, allSymptom)
        }
    }
}
