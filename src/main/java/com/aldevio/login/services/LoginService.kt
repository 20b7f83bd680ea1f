/*
 * Retrofit interface for the login endpoints, relative to the Retrofit base URL. Login sends the
 * code as a query parameter and the timezone is posted as a form field. Each method returns a Call
 * that has not yet run.
 */
package com.aldevio.login.services

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {
    @GET("login")
    fun login(@Query("code") code: String): Call<LoginResponse>

    @GET("device")
    fun getDevice(): Call<DeviceResponse>

    @GET("subscription/manage")
    fun getManageSubscriptionLink(): Call<ManageSubscriptionResponse>

    @POST("setting/timezone")
    @FormUrlEncoded
    fun updateTimeZone(@Field("timezone") timezone: String): Call<Unit>
}
