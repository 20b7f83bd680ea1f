/*
 * Retrofit API that posts the messaging token as a form-encoded "token" field to setting/token and
 * expects no response body.
 */
package com.aldevio.core

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationService {
    @FormUrlEncoded
    @POST("setting/token")
    fun updateFcmToken(@Field("token") fcmToken: String): Call<Unit>
}
