/*
 * Lets the login and membership check run the fragment's onUnlockSuccess refresh.
 */
package com.pellalor.aunt.module.analyze

/**
 * 登录与会员校验通过后刷新分析页
 */
class AnalyzeReloadAction(private val fragment: AnalyzeFragment) : () -> Unit {

    override fun invoke() {
        fragment.onUnlockSuccess()
    }
}
