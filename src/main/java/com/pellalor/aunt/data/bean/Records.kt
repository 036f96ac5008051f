/*
 * Holds one record's fields, saved to the database through LitePalSupport and parcelable between
 * Android components.
 */
package com.pellalor.aunt.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class Records(
    var zeroTimestamp: Long? = 0,
    var menstrualState: Boolean? = false,
    var flowRate: String? = "",
    var colour: String? = "",
    var dysmenorrhea: String? = "",
    var symptom: String? = "",
    var bodyTemperature: String? = "",
    var weight: String? = ""
) : LitePalSupport(), Parcelable
