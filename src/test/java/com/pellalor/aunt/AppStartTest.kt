/*
 * Launches the splash screen from the package's launch intent under Robolectric, lets four seconds
 * of main-looper time pass so its delayed work runs, then checks which activities it started and
 * that it finished. With nothing saved, it starts home and then the setup page. Once a period
 * start is stored in the "app_data" preferences, it starts only home.
 */
package com.pellalor.aunt

import android.os.Looper
import com.ahzy.base.util.FragmentContainerActivity
import com.pellalor.aunt.module.home_tab.HomeTabActivity
import com.pellalor.aunt.module.splash.SplashActivity
import com.pellalor.aunt.module.splash.inception.InceptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun firstStartOpensHomeAndTheSetupPageAndFinishesTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so the splash starts the way the
        // launcher starts it; the !! fails the test if no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // idleFor advances the main looper's clock as well as running due tasks, so navigation the
        // splash posts with a delay of up to four seconds happens here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // Newest first: the setup page opened over home.
        val setup = shadowOf(splash).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, setup.component!!.className)
        assertEquals(InceptionFragment::class.java.name, setup.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        // nextStartedActivity pops the intent it returns, so this second call gives the older
        // start, home.
        assertEquals(HomeTabActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartAfterSetupOpensHomeOnly() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the value is in the preferences before the splash reads
        // them during setup.
        app.getSharedPreferences("app_data", android.content.Context.MODE_PRIVATE).edit()
            .putLong("menstrual_timestamp", 1_764_720_000_000L).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(HomeTabActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // A null second pop shows that no setup page was started after home.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
