package com.aldevio.networking

import com.aldevio.core.models.ErrorResponse
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.disposable
import retrofit2.Call

/** Outcome of a network call: either a [Success] value or a [Failure] carrying an [ErrorResponse]. **/
sealed class Result<out T> { data class Success<out T>(val value: T) : Result<T>(); data class Failure<out T>(val error: ErrorResponse) : Result<T>() }

/** Enqueues this [Call] and invokes [onResult] with its [Result]; the returned [Disposable] cancels the call. **/
fun <T> Call<T>.enqueue(onResult: (Result<T>) -> Unit): Disposable {
    // Success and error paths, including transport failures, both reach onResult as a Result.
    enqueue(callback<T>({ onResult(Result.Success(it)) }, { onResult(Result.Failure(it)) }))
    // Cancelling a call that has not finished makes Retrofit report a failure, so onResult
    // receives a Failure with code 600.
    return disposable { if (!isCanceled) cancel() }
}

/** The same as [Call.enqueue], with the call as the first argument. **/
@JvmName("enqueueCall")
fun <T> enqueue(call: Call<T>, onResult: (Result<T>) -> Unit): Disposable = call.enqueue(onResult)
