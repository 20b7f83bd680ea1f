/*
 * Retrofit service for the device and subscription endpoints, with reads as GET and changes as
 * POST. Each method only builds a Call, and no request is sent until the caller executes or
 * enqueues it.
 */
package com.aldevio.settings.deviceconfig

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import com.aldevio.core.models.SubscriptionResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface DeviceConfigService {

    @GET("device")
    fun getDevice(): Call<DeviceResponse>

    @GET("subscription")
    fun getSubscriptionDetails(): Call<SubscriptionResponse>

    @GET("subscription/manage")
    fun getManageSubscriptionLink(): Call<ManageSubscriptionResponse>

    @POST("subscription/cancel")
    fun cancelSubscription(): Call<Unit>

    /**
     * Form encoding is required here because the unit travels as a form field, not in a request
     * body.
     */
    @FormUrlEncoded
    @POST("setting/unit")
    fun updateSpeedUnit(@Field("unit") unit: String): Call<Unit>

    /**
     * Shares the device path with the GET above; this POST returns the updated device.
     */
    @FormUrlEncoded
    @POST("device")
    fun updateDeviceName(@Field("name") name: String): Call<DeviceResponse>
}
