// Stand-in for the ahzy binding adapter that shows or hides a view.
package visibility

import android.view.View

object ViewVisibilityUtil {
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
