// Stand-in for the ahzy library's logger: writes to the Android log.
package logging

import android.util.Log

class Logger {
    fun log(message: String) {
        Log.d("Logger", message)
    }

    companion object {
        val instance = Logger()
    }
}
