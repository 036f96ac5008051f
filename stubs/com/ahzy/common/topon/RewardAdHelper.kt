// Stand-in for the ahzy TopOn reward ad. There is no ad network here: no ad plays and no reward
// is given, unless a test grants the next one with grantNextReward().
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

class RewardAdHelper(private val activity: FragmentActivity) {
    /** Runs onReward when the ad gave its reward. */
    fun show(onReward: () -> Unit) {
        if (nextReward) {
            nextReward = false
            onReward()
        }
    }

    companion object {
        private var nextReward = false

        fun grantNextReward() {
            nextReward = true
        }
    }
}
