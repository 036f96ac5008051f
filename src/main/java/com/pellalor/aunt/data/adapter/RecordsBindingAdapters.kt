/*
 * View helpers for record rows: one sets or clears an image by resource id, one bolds a text.
 */
package com.pellalor.aunt.data.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

object RecordsBindingAdapters {
    /** Shows the drawable or mipmap; 0 shows nothing. */
    fun setStatusImage(view: ImageView, resId: Int) {
        if (resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
    }

    fun applyTextStyle(view: TextView) {
        // Keeps the current typeface family and only makes it bold.
        view.setTypeface(view.typeface, Typeface.BOLD)
    }
}
