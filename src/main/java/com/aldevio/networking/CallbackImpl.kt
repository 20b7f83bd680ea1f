/*
 * Routes Retrofit responses and failures to optional success and error handlers, converting every
 * error into an ErrorResponse.
 */
package com.aldevio.networking

import com.aldevio.core.Constants
import com.aldevio.core.models.ErrorResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CallbackImpl<T>(
    private val onSuccess: ((T) -> Unit)? = null,
    private val onError: ((ErrorResponse) -> Unit)? = null
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A successful response with a null body goes to onError, so onSuccess never receives
        // null.
        response.body().let { if (response.isSuccessful && it != null) onSuccess?.invoke(it) else onError?.invoke(response.errorStatus) }
    }

    /**
     * Timeouts become 504, unknown hosts the no-internet code, all else the unhandled code.
     */
    override fun onFailure(call: Call<T>, t: Throwable) = onError?.invoke(ErrorResponse(statusCode = when (t) {
        is SocketTimeoutException -> 504
        is UnknownHostException -> Constants.NO_INTERNET_STATUS_CODE
        else -> Constants.UNHANDLED_STATUS_CODE
    })) ?: Unit
}
