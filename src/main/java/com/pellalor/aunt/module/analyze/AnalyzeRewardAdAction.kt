/*
 * Shows a reward ad from the fragment's activity and, on success, refreshes the fragment through
 * AnalyzeRefreshAction.
 */
package com.pellalor.aunt.module.analyze

import com.ahzy.common.topon.RewardAdHelper
import com.pellalor.aunt.module.base.RewardSuccessCallback

/**
 * 奖励广告：播放成功后刷新分析页
 */
class AnalyzeRewardAdAction(private val fragment: AnalyzeFragment) : () -> Unit {

    override fun invoke() {
        // requireActivity throws if the fragment is not attached to an activity.
        val helper = RewardAdHelper(fragment.requireActivity())
        helper.show(
            RewardSuccessCallback(AnalyzeRefreshAction(fragment))
        )
    }
}
