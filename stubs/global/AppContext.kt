// Stand-in for the ahzy library's global application context holder.
package global

import android.content.Context

object AppContext {
    lateinit var context: Context
}
