// Stand-in for the ahzy library's IntentStarter: starts activities with the given flags and
// extras, and fragment pages hosted by FragmentContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentStarter(private val context: Context) {
    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Long): IntentStarter = apply { extras.putLong(key, value) }

    fun startActivity(activityClass: Class<out Activity>, options: Bundle?) {
        context.startActivity(Intent(context, activityClass).addFlags(flags).putExtras(extras), options)
    }

    companion object {
        /** Opens the fragment class as a page; the extras become its arguments. */
        fun startFragment(starter: IntentStarter, fragmentClass: Class<out Fragment>) {
            starter.extras.putString(FragmentContainerActivity.FRAGMENT_CLASS, fragmentClass.name)
            starter.startActivity(FragmentContainerActivity::class.java, null)
        }
    }
}
