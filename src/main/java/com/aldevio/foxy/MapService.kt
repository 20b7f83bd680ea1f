/*
 * Retrofit endpoints for reading the device and sending lock or unlock commands, each returning a
 * DeviceResponse as a Call.
 */
package com.aldevio.foxy

import com.aldevio.core.models.DeviceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST

interface MapService {
    @GET("device")
    fun getDevice(): Call<DeviceResponse>

    @POST("device/unlock")
    fun unlockCar(): Call<DeviceResponse>

    @POST("device/lock")
    fun lockCar(): Call<DeviceResponse>
}
