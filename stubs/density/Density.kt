// Stand-in for the ahzy library's density helpers: dp to pixels.
package density

import android.content.res.Resources

fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

fun dp(value: Int): Float = dp(value.toFloat())
