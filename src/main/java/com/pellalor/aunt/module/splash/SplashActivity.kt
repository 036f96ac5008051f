/*
 * Acts as the app's splash screen. Once the base splash flow calls navigateNext, it opens the home
 * tab screen. If the "app_data" preferences hold no saved menstrual timestamp, it also opens the
 * inception fragment on top so first-time data can be entered. It gives the base class its ad
 * placements and scene names. It also grows a rating bar on a MainScope coroutine that is
 * cancelled in onDestroy.
 */
package com.pellalor.aunt.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.RatingBar
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.pellalor.aunt.R
import com.pellalor.aunt.module.home_tab.HomeTabActivity
import com.pellalor.aunt.module.splash.inception.InceptionFragment
import global.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import systembar.SystemBarHelper

class SplashActivity : AhzySplashActivity(), CoroutineScope by MainScope() {
    //初始进入页面时跳转到HomeTabActivity
    override fun navigateNext() {
        // When skipNavigation is set, nothing is started, but the activity still finishes below.
        if (!skipNavigation) {
            IntentStarter(this).also {
                // CLEAR_TOP together with SINGLE_TOP reuses a HomeTabActivity already in the task
                // instead of stacking a second copy.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(HomeTabActivity::class.java, null)
            // The default 0 is returned when the key was never written, so only a first run opens
            // the inception fragment, started after the home screen so it lands above it.
            if (AppContext.context.getSharedPreferences("app_data", MODE_PRIVATE)
                    .also { it.edit().apply() }.getLong("menstrual_timestamp", 0) == 0L
            ) {
                IntentStarter.startFragment(IntentStarter(this), InceptionFragment::class.java)
            }
        }
        finish()
    }

    override fun getSplashAdId(): String {
        return "YOUR_SPLASH_PLACEMENT_ID"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Each config ties one placement to the scene names allowed to show it: three interstitial
     * scenes and one reward scene.
     */
    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return listOf(
            AhzySplashActivity.AdConfig(
                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                arrayOf(
                    "set_inter",
                    "tab_inter",
                    "tab_toggle_inter",
                ),
            ),
            AhzySplashActivity.AdConfig(
                "YOUR_REWARD_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.REWARD,
                arrayOf(
                    "analyze_reward"
                )
            )
        )
    }
    override fun initView() {
        super.initView()
        val ratingBar = findViewById<RatingBar>(R.id.rating_bar)
        launch {
            // Adds one step every 500 ms until the scope is cancelled; RatingBar clamps progress
            // at its max, so a full bar stays full while the loop keeps running.
            while (true) {
                delay(500)
                ratingBar.progress += 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarHelper.setupWindow(this)
        SystemBarHelper.setupStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the rating-bar loop so it no longer touches the destroyed
        // view.
        cancel()
    }
}
