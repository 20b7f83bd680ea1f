/*
 * Declares the GET request to the history endpoint, sending day as a query parameter that defaults
 * to zero.
 */
package com.aldevio.history

import com.aldevio.core.models.HistoryResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryService {
    @GET("history")
    fun getDeviceHistory(@Query("day") day: Int = 0): Call<HistoryResponse>
}
