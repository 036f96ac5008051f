package com.pellalor.aunt.module.records

import kotlinx.coroutines.CoroutineScope

// Error callback: reads the fragment's tag and the error text, nothing else is done with them.
class RecordsErrorHandler(private val fragment: RecordsFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is not rethrown, so nothing propagates past this callback.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        val tag = fragment.tag
        e.toString()
    }
}
