/*
 * Runs the login and membership check from the fragment's activity, with VipFragment as the target
 * screen. After the check, AnalyzeReloadAction refreshes the page.
 */
package com.pellalor.aunt.module.analyze

import com.pellalor.aunt.module.mine.vip.VipFragment
import com.pellalor.aunt.util.AutoLoginAndVipUtil

/**
 * 检查登录与会员状态，通过后刷新分析页
 */
class AnalyzeVipCheckAction(private val fragment: AnalyzeFragment) : () -> Unit {

    override fun invoke() {
        AutoLoginAndVipUtil.launchCheckLoginAndVipFragment(
            fragment.requireActivity(),
            VipFragment::class.java,
            AnalyzeReloadAction(fragment)
        )
    }
}
