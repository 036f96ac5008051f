/*
 * Runs once the symptom layout is inflated. It sets the title and shows the given symptoms in a
 * single-column vertical grid. It then wires the two buttons. The confirm handler receives the
 * same symptoms list that the adapter displays, along with the callback, the allSymptom list and
 * the dialog. Whatever it reads, it reads from the objects the rows were built from, not from
 * copies made here.
 */
package com.pellalor.aunt.module.records

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.util.NoOpItemClickListener
import com.pellalor.aunt.data.adapter.DialogDismissClickListener
import com.pellalor.aunt.data.adapter.SymptomNotarizeClickListener
import com.pellalor.aunt.data.bean.Symptom
import com.pellalor.aunt.databinding.DialogSymptomLayoutBinding

// Fills the symptom dialog: title, list of symptoms and its buttons.
class SymptomListDialogBinder(
    private val title: String,
    private val fragmentActivity: FragmentActivity,
    private val symptoms: List<Symptom>,
    private val onClickNotarize: (String) -> Unit,
    private val allSymptom: MutableList<String>
) : (DialogSymptomLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSymptomLayoutBinding, dialog: Dialog) {
        binding.title.text = title
        binding.recyclerView.layoutManager =
            GridLayoutManager(fragmentActivity, 1, GridLayoutManager.VERTICAL, false)
        // The adapter gets symptoms at construction, and the next line also submits the same list.
        // The cast there is needed because the recycler's adapter property has the general
        // RecyclerView.Adapter type. It would throw if this adapter were not a CommonAdapter.
        binding.recyclerView.adapter = RecordsViewModelSymptomListAdapter(
            symptoms,
            fragmentActivity,
            ListHelper.getSimpleItemCallback<Symptom>(),
            NoOpItemClickListener()
        )
        (binding.recyclerView.adapter as CommonAdapter<Symptom>).submitList(symptoms)
        binding.dialogClose.setOnClickListener(DialogDismissClickListener(dialog, 4))
        binding.dialogNotarize.setOnClickListener(
            SymptomNotarizeClickListener(symptoms, onClickNotarize, allSymptom, dialog)
        )
    }
}
