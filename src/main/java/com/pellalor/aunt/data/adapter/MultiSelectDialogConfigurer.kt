/*
 * Sets up a CommonBindDialog as a full-width bottom sheet with a three-column grid of option rows.
 * The grid's rows and the confirm listener share one list of beans, and close just dismisses.
 */
package com.pellalor.aunt.data.adapter

import android.app.Dialog
import android.view.Gravity
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.pellalor.aunt.R
import com.pellalor.aunt.data.bean.DialogBean
import com.pellalor.aunt.databinding.DialogListLayoutBinding
import com.rainy.dialog.CommonBindDialog

/** Bottom option dialog; confirm hands on the first picked title. */
class MultiSelectDialogConfigurer(
    private val fragmentActivity: FragmentActivity,
    private val title: String,
    private val list: List<String>,
    private val onClickNotarize: (String) -> Unit
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        // New, unselected beans are built on every invoke, so picks never carry over from an
        // earlier showing.
        val beans = list.map { DialogBean(it, ObservableBoolean(false)) }
        dialog.layoutId = R.layout.dialog_list_layout
        dialog.widthScale = 1f
        dialog.gravity = Gravity.BOTTOM
        dialog.action { binding: DialogListLayoutBinding, it: Dialog ->
            binding.title.text = title
            binding.recyclerView.layoutManager = GridLayoutManager(fragmentActivity, 3)
            // The beans that ItemBinder toggles on tap are the same objects handed to
            // PickerClickListener, so confirm sees those toggles.
            binding.recyclerView.adapter = MainListAdapter(ListHelper.getSimpleItemCallback(), ItemBinder())
                .also { adapter -> adapter.submitList(beans) }
            binding.dialogClose.setOnClickListener(DialogDismissClickListener(it, 0))
            // Both listeners get the shown Dialog, not the configurer's CommonBindDialog.
            binding.dialogNotarize.setOnClickListener(PickerClickListener(0, onClickNotarize, beans, it))
        }
    }
}
