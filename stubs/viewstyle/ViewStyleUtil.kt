// Stand-in for the ahzy binding adapters of view style: rounded corners, background, click.
package viewstyle

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import density.dp

object ViewStyleUtil {
    /** Clips the view to a rounded rectangle of radius dp. */
    fun setCornerRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, dp(radius))
            }
        }
        view.clipToOutline = true
    }

    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    fun setBackgroundResource(resId: Int, view: View) {
        view.setBackgroundResource(resId)
    }
}
