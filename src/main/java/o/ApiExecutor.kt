/*
 * Runs a blocking API call off the main thread and reports the outcome as mapped data plus an
 * optional SdkError. execute first checks connectivity on the application context. It then
 * launches on the main dispatcher and awaits executeApiSuspend, which runs the call on the IO
 * dispatcher and turns each ApiResult variant, or a thrown exception, into a pair of result and
 * error. The success hook therefore runs on IO, and the callback runs on the main dispatcher after
 * that work completes.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ApiExecutor {
    /**
     * Fails fast when offline: apiCall never runs and callback gets null data with NO_CONNECTION and
     * code -1.
     */
    fun <T, R> execute(
        context: Context,
        apiCall: () -> ApiResult<T>, // Generic API call
        successMapper: (T) -> R,
        successAction: (ApiResult<T>) -> Unit,
        callback: ((R?, SdkError?) -> Unit)?,
    ) {
        val appContext = context.applicationContext

        // Immediate network check
        if (!appContext.isNetworkConnected) {
            callback?.invoke(
                null,
                ErrorMappersKt.toSdkError(
                    RequestStatus.NO_CONNECTION,
                    -1,
                    mapOf("no_connection" to listOf("No Connection"))
                )
            )
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            // Passing the launched coroutine's own context keeps this work on the main dispatcher,
            // so successMapper and the callback run there.
            withContext(coroutineContext) {
                val result = executeApiSuspend(apiCall, successAction)
                val response = result.first
                // Only a successful response carries data to convert
                val data = if (response is ApiSuccess) successMapper(response.data) else null
                callback?.invoke(data, result.second) // Invoke callback with result or error
            }
        }
    }
}

// Suspend function for use inside other coroutines
suspend fun <T> executeApiSuspend(
    call: () -> ApiResult<T>,
    onSuccess: (ApiResult<T>) -> Unit,
): Pair<ApiResult<T>?, SdkError?> {
    return withContext(Dispatchers.IO) {
        try {
            // Exceptions thrown by call or by onSuccess both land in the catch below and become
            // FAILED with code -1.
            when (val result = call()) {
                is ApiSuccess<T>, is ErrorResult<T> -> {
                    onSuccess(result)
                    Pair(result, null)
                }

                is ApiError<T> -> {
                    val error = ErrorMappersKt.toSdkError(
                        RequestStatus.FAILED,
                        result.code,
                        result.error
                    )
                    Pair(null, error)
                }

                else -> {
                    val error = ErrorMappersKt.toSdkError(
                        RequestStatus.FAILED,
                        result.code,
                        mapOf("unknown" to listOf("Unknown error"))
                    )
                    Pair(null, error)
                }
            }
        } catch (e: Exception) {
            AppLog.report(e)
            val error = ErrorMappersKt.toSdkError(
                RequestStatus.FAILED,
                -1,
                mapOf("exception" to listOf(e.localizedMessage))
            )
            Pair(null, error)
        }
    }
}
