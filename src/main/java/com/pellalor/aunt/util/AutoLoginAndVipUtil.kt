package com.pellalor.aunt.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentStarter

/**
 * Sign-in and VIP check. This app has no account service (a stand-in): nobody is a signed-in VIP,
 * so the given page opens and onSuccess never runs.
 */
object AutoLoginAndVipUtil {
    fun launchCheckLoginAndVipFragment(
        activity: FragmentActivity,
        fragmentClass: Class<out Fragment>,
        onSuccess: () -> Unit
    ) {
        IntentStarter.startFragment(IntentStarter(activity), fragmentClass)
    }
}
