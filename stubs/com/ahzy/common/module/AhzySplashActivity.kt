// Stand-in for the ahzy library's splash screen. It shows the layout, registers the reward
// placements of the ad configs and, as there is no ad network here, shows no splash ad: after
// the splash time it calls navigateNext().
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.util.RewardUnlockUtil
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : FragmentActivity() {
    /** When true, no page opens after the splash. */
    protected var skipNavigation = false

    /** An ad placement and the keys of the places that use it. */
    class AdConfig(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val keys: Array<String>)

    abstract fun getSplashAdId(): String

    abstract fun getLayoutId(): Int

    abstract fun getAdConfigs(): List<AdConfig>

    abstract fun navigateNext()

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        RewardUnlockUtil.register(
            getAdConfigs().filter { it.adType == TopOnGlobalCallBack.AdType.REWARD }.flatMap { it.keys.asList() }
        )
        initView()
        Handler(Looper.getMainLooper()).postDelayed({ if (!isDestroyed) navigateNext() }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 3000L
    }
}
