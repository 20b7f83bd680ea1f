/*
 * Retrofit endpoints for reading alerts and device data, posting an alert's active state and
 * attributes as the request body, and changing the speed unit through a form field named "unit".
 * Each method returns an unexecuted Call that the caller must run.
 */
package com.aldevio.alerts

import com.aldevio.core.models.AlertUpdateRequest
import com.aldevio.core.models.AlertsResponse
import com.aldevio.core.models.DeviceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AlertsService {
    @GET("alerts")
    fun getAlerts(): Call<AlertsResponse>

    @GET("device")
    fun getDevice(): Call<DeviceResponse>

    @POST("alerts")
    fun updateAlertStatus(@Body request: AlertUpdateRequest): Call<AlertsResponse>

    @FormUrlEncoded
    @POST("setting/unit")
    fun updateSpeedUnit(@Field("unit") unit: String): Call<Unit>
}
