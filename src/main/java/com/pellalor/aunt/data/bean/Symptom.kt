/*
 * Groups DialogBean items under a category title, as a Parcelable.
 */
package com.pellalor.aunt.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Symptom(
    // 分类名称
    var title: String,
    var list: MutableList<DialogBean>
) : Parcelable
