/*
 * Provides two confirm-button listeners for dialogs. One passes the typed text on; the other
 * gathers the titles of selected symptom entries into one comma-separated string. Both call back
 * first and then cancel the dialog.
 */
package com.pellalor.aunt.data.adapter

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pellalor.aunt.data.bean.Symptom
import com.pellalor.aunt.databinding.DialogEtLayoutBinding
import toast.ToastHelper

class NotarizeClickListener(
    private val binding: DialogEtLayoutBinding,
    private val onClickNotarize: (it: String) -> Unit,
    private val dialog: Dialog?,
    private val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = binding.content.text.toString()
        // Text is not trimmed, so whitespace-only input counts as content.
        if (content.isNotEmpty()) {
            onClickNotarize(content)
            dialog?.cancel()
        } else {
            ToastHelper.show(activity, "请输入内容!")
        }
    }
}

class SymptomNotarizeClickListener(
    private val dataList: List<Symptom>,
    private val onClickNotarize: (it: String) -> Unit,
    private val allSymptom: MutableList<String>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // map is used only to iterate, and its results are discarded; a null selectStatus counts
        // as unselected.
        dataList.map { symptom ->
            symptom.list.map {
                if (it.selectStatus?.get() == true) {
                    // allSymptom belongs to the caller and is only appended to, never cleared, so
                    // its earlier contents and titles from repeated clicks stay in the joined
                    // string.
                    allSymptom.add(it.title)
                }
            }
        }

        onClickNotarize(allSymptom.joinToString(","))
        dialog?.cancel()
    }
}
