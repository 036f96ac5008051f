// Stand-in for the rainy ui_view library's title bar: a text view whose setTitle(title) shows the title.
package com.rainy.ui_view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TitleBar(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /** Shows the title. */
    fun setTitle(title: String) {
        text = title
    }
}
