package com.pellalor.aunt.module.records

import android.util.Log
import kotlinx.coroutines.CoroutineScope

// Error callback: logs the error text under the fragment's tag.
class RecordsErrorHandler(private val fragment: RecordsFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is not rethrown, so nothing propagates past this callback.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        Log.e(fragment.tag, e.toString(), e)
    }
}
