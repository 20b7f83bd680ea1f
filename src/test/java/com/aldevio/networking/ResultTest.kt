/*
 * Checks how replies are mapped to the networking Result. An error status becomes a Failure
 * carrying the code and message from the body, and an unreachable server becomes a Failure with
 * code 600. A minimal Retrofit service with a Moshi converter calls GET device. The result helper
 * waits on the main looper until the callback arrives.
 */
package com.aldevio.networking

import android.os.Looper
import com.aldevio.core.models.DeviceResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import server.TrackerServer

/** The mapping of server replies to Result that the 402 checks of start, login and settings rest on. */
@RunWith(RobolectricTestRunner::class)
class ResultTest {
    interface DeviceService {
        @GET("device")
        fun getDevice(): Call<DeviceResponse>
    }

    private fun service(url: String) = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
        .create(DeviceService::class.java)

    private fun <T> Call<T>.result(): Result<T> {
        var result: Result<T>? = null
        enqueue { result = it }
        // The helper polls up to 500 times, idling the main looper so a posted callback can run,
        // then sleeping 10 ms. That gives about five seconds before it fails with no reply.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no reply")
    }

    @Test
    fun errorRepliesBecomeFailuresWithTheStatusCodeOfTheBody() {
        val server = TrackerServer().start()
        try {
            // The request carries no key, so the failure holds 401 and Unauthorized.
            val failure = service(server.url).getDevice().result() as Result.Failure
            assertEquals(401, failure.error.statusCode)
            assertEquals("Unauthorized", failure.error.message)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aServerThatCannotBeReachedGivesTheUnhandledCode() {
        val server = TrackerServer().start()
        val url = server.url
        // The server is stopped before the call, so the connection fails and no body exists.
        server.stop()
        val failure = service(url).getDevice().result() as Result.Failure
        assertEquals(600, failure.error.statusCode)
    }
}
