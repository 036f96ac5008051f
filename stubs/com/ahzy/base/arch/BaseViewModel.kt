// Stand-in for the ahzy library's BaseViewModel: runs coroutine tasks on the main thread until
// the view model is cleared.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ahzy.base.coroutine.CoroutineTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
    }

    companion object {
        /** Starts the block; its result goes to the task's success handler, a failure to its error handler. */
        fun <T> launch(viewModel: BaseViewModel, block: suspend (CoroutineScope) -> T): CoroutineTask<T> {
            val task = CoroutineTask<T>()
            viewModel.scope.launch {
                val result = try {
                    block(this)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    task.error?.invoke(this, e)
                    return@launch
                }
                task.success?.invoke(this, result)
            }
            return task
        }
    }
}
