package com.pellalor.aunt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as a phone would, with Robolectric as the host: launches the launcher activity,
 * lets the splash run to its end, follows the activities that are started, prints each screen
 * and saves a picture of it under target/screens. Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File("target/screens").apply { mkdirs() }
        val opened = ArrayList<Activity>()
        val queue = ArrayDeque(listOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        while (queue.isNotEmpty()) {
            val intent = queue.removeFirst()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            opened += activity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val pages = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                .filter { it.isVisible }.joinToString { it.javaClass.simpleName }
            val file = File(dir, "${opened.size}-${type.simpleName}.png")
            save(activity, file)
            println("screen ${opened.size}: ${type.simpleName} $pages -> $file")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // Robolectric hands back the started activities newest first.
            opened.forEach { queue += generateSequence { shadowOf(it).nextStartedActivity }.toList().reversed() }
        }
        opened.filter { it.isFinishing }.forEach { println("finished: ${it.javaClass.simpleName}") }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
