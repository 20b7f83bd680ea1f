/*
 * Declares the Retrofit endpoints for settings: trading a login code for an API key, reading the
 * device, posting the timezone as a form field, deleting a push token and fetching a
 * subscription-management link; each returns a Call the caller must execute or enqueue.
 */
package com.aldevio.settings

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import com.aldevio.core.models.TokenDeleteRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface SettingsService {
  @GET("login")
  fun getApiKey(@Query("code") code: String): Call<LoginResponse>

  @GET("device")
  fun getDevice(): Call<DeviceResponse>

  @FormUrlEncoded
  @POST("setting/timezone")
  fun updateTimeZone(
    @Field("timezone") timezone: String,
  ): Call<Unit>

  @HTTP(method = "DELETE", path = "setting/token", hasBody = true)
  fun deleteFcmToken(@Body body: TokenDeleteRequest): Call<Unit>

  @GET("subscription/manage")
  fun getManageSubscriptionLink(): Call<ManageSubscriptionResponse>
}
