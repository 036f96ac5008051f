package com.pellalor.aunt

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ahzy.base.util.FragmentContainerActivity
import com.rainy.dialog.CommonBindDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Helpers shared by the tests.

/** Runs the main thread's due work, and delayed work up to millis from now. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Opens the fragment page as IntentStarter.startFragment does, with args as its extras. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openPage(page: Class<T>, args: Bundle = Bundle()): T {
    val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
        .putExtras(args).putExtra(FragmentContainerActivity.FRAGMENT_CLASS, page.name)
    val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    idle()
    return activity.supportFragmentManager.fragments.first() as T
}

/** The dialog shown last in the activity or any of its fragments. */
fun FragmentActivity.shownDialog(): CommonBindDialog? {
    fun find(manager: FragmentManager): CommonBindDialog? = manager.fragments.reversed().firstNotNullOfOrNull {
        find(it.childFragmentManager) ?: (it as? CommonBindDialog)?.takeIf { dialog -> dialog.dialog?.isShowing == true }
    }
    return find(supportFragmentManager)
}

/** Clicks the view with the id in the dialog's layout. */
fun CommonBindDialog.click(id: Int) {
    requireView().findViewById<View>(id).performClick()
    idle()
}

/** Sets the period values as the setup page saves them. */
fun setCycle(start: Long, periodDays: Int = 5, cycleDays: Int = 28) {
    MyApplication.menstrualTimestamp.value = start
    MyApplication.menstrualDay.value = periodDays
    MyApplication.menstrualPeriod.value = cycleDays
}
