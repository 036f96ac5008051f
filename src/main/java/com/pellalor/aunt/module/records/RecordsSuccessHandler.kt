package com.pellalor.aunt.module.records

import kotlinx.coroutines.CoroutineScope

/** Redraws the calendar once the records are read. */
class RecordsSuccessHandler(private val fragment: RecordsFragment) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        fragment.getBinding().calendarView.invalidate()
    }
}
