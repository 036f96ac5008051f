// Stand-in for the ahzy library's page container: an activity that hosts the fragment class
// named in its intent, with the intent's extras as arguments.
package com.ahzy.base.util

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class FragmentContainerActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(FRAGMENT_CLASS)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
    }
}
