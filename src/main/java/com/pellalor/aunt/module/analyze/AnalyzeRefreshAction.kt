/*
 * Lets a callback run the fragment's onUnlockSuccess refresh once an ad reward succeeds.
 */
package com.pellalor.aunt.module.analyze

/**
 * 奖励广告成功后刷新分析页
 */
class AnalyzeRefreshAction(private val fragment: AnalyzeFragment) : () -> Unit {

    override fun invoke() {
        fragment.onUnlockSuccess()
    }
}
