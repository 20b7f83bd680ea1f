package com.aldevio.networking

import com.aldevio.core.Constants
import com.aldevio.core.models.ErrorResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Callback
import retrofit2.Response

/**
 * Built once on first use and shared by every errorStatus read.
 */
private val errorAdapter by lazy {
    Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ErrorResponse::class.java)
}

/** Parses the error body into an [ErrorResponse], falling back to code 600 when it can't be read. **/
internal val Response<*>.errorStatus: ErrorResponse
    get() = errorBody()?.run {
        // Malformed JSON, or a JSON null body, yields null here so the code 600 fallback applies.
        string()?.run { try { errorAdapter.fromJson(this) } catch (e: Exception) { null } }
    } ?: ErrorResponse(statusCode = Constants.UNHANDLED_STATUS_CODE)

/** Constructs a [Callback] that invokes [onSuccess] with a non-null successful body or [onError] otherwise. **/
fun <T> callback(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((ErrorResponse) -> Unit)? = null
): Callback<T> = CallbackImpl(onSuccess, onError)
