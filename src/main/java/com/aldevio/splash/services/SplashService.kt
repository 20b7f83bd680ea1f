/*
 * Retrofit interface for the splash endpoints: login by code, device data, timezone update and the
 * subscription management link. Each method returns an unexecuted Call that callers must execute
 * or enqueue.
 */
package com.aldevio.splash.services

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.core.models.ManageSubscriptionResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface SplashService {

    @GET("login")
    fun login(@Query("code") code: String): Call<LoginResponse>

    @GET("device")
    fun getDevice(): Call<DeviceResponse>

    /**
     * The timezone is sent as a form-encoded field in the POST body, and the response body is
     * discarded as Unit.
     */
    @FormUrlEncoded
    @POST("setting/timezone")
    fun updateTimeZone(@Field("timezone") timezone: String): Call<Unit>

    @GET("subscription/manage")
    fun getManageSubscriptionLink(): Call<ManageSubscriptionResponse>
}
