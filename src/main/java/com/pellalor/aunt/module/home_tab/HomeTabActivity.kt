/*
 * Two tab labels switch one container between the records page and the analyze page, and the
 * records page is shown first. Each page is created once and tagged with its class name. After
 * that it is only hidden or shown, so it keeps its state across switches.
 */
package com.pellalor.aunt.module.home_tab

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellalor.aunt.R
import com.pellalor.aunt.module.analyze.AnalyzeFragment
import com.pellalor.aunt.module.records.RecordsFragment

/** The home screen: the records page and the analyze page as two tabs. */
class HomeTabActivity : FragmentActivity() {
    private val tabs = listOf(R.id.tab_records to RecordsFragment::class.java, R.id.tab_analyze to AnalyzeFragment::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_tab_home)
        tabs.forEach { (id, page) -> findViewById<TextView>(id).setOnClickListener { showTab(page) } }
        showTab(RecordsFragment::class.java)
    }

    private fun showTab(page: Class<out Fragment>) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding every fragment first leaves only the chosen page visible. An unknown tag means
        // the page is added; otherwise the existing page is shown.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(page.name)
        if (shown == null) transaction.add(R.id.fragment_container, page, null, page.name) else transaction.show(shown)
        transaction.commitNow()
        // The chosen tab's label is coloured pink and the other label grey.
        tabs.forEach { (id, tabPage) ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (tabPage == page) "#FF73A0" else "#888888"))
        }
    }
}
