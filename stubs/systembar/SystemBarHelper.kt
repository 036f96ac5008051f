// Stand-in for the ahzy library's system bar helper: a see-through status bar with dark icons.
package systembar

import android.app.Activity
import android.graphics.Color
import android.view.View

object SystemBarHelper {
    fun setupWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setupStatusBar(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
