// Stand-in for the haibin calendar library's CalendarLayout, written from this app's callers.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CalendarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = LinearLayout.VERTICAL
    }
}
