package com.pellalor.aunt.module.base

/** Runs the action once a reward ad has given its reward. */
class RewardSuccessCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
