// Stand-in for the ahzy library's CoroutineTask: holds the success and error handlers of a task.
package com.ahzy.base.coroutine

import kotlinx.coroutines.CoroutineScope

class CoroutineTask<T> {
    internal var success: (suspend (CoroutineScope, T) -> Unit)? = null
    internal var error: (suspend (CoroutineScope, Throwable) -> Unit)? = null

    companion object {
        fun <T> onSuccess(task: CoroutineTask<T>, handler: suspend (CoroutineScope, T) -> Unit) =
            task.apply { success = handler }

        fun <T> onError(task: CoroutineTask<T>, handler: suspend (CoroutineScope, Throwable) -> Unit) =
            task.apply { error = handler }
    }
}
