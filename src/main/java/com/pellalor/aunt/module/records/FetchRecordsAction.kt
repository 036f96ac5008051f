package com.pellalor.aunt.module.records

import kotlinx.coroutines.CoroutineScope

/** Reads the selected day's record again after a change. */
class FetchRecordsAction(private val fragment: RecordsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.refreshList()
    }
}
