// Stand-in for the ahzy library's toast helper.
package toast

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
