/*
 * Parcelable option of the dialog lists: a title and a selected flag that starts false.
 */
package com.pellalor.aunt.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogBean(
    var title: String,
    // 是否选中
    var selectStatus: ObservableBoolean? = ObservableBoolean(false)
) : Parcelable
