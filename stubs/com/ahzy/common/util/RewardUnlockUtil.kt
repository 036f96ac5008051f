// Stand-in for the ahzy library's reward gate: a place is gated by a reward ad when the splash
// registered its key under a reward placement.
package com.ahzy.common.util

object RewardUnlockUtil {
    private var rewardKeys = setOf<String>()

    /** The keys of this launch's reward placements. */
    fun register(keys: List<String>) {
        rewardKeys = keys.toSet()
    }

    fun isRewardEnabled(key: String): Boolean = key in rewardKeys
}
