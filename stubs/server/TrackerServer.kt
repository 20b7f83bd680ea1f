// Stand-in for the tracking server (it can't be had here): answers every endpoint of the app's
// Retrofit interfaces from in-memory devices seeded from seed.json, on a loopback port. Every device
// starts unpaid; only test code marks one paid (setPaid).
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
class TrackerServer(port: Int = 0) {
    private class HttpError(val status: Int, message: String) : Exception(message)

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val devices: List<MutableMap<String, Any?>> =
        (json.fromJson(TrackerServer::class.java.getResourceAsStream("seed.json")!!.reader().readText()) as Map<String, Any?>)
            .let { it["devices"] as List<Map<String, Any?>> }
            .map { seed ->
                seed.toMutableMap().apply {
                    this["paid"] = false
                    this["renews"] = true
                    this["tokens"] = mutableSetOf<String>()
                }
            }
    /** Each request as "METHOD path", in the order they came. */
    val requests = mutableListOf<String>()

    /** The Accept-Language header of the latest request. */
    var language: String? = null

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL the app's Retrofit calls, ending in "/app/". */
    val url: String get() = "http://127.0.0.1:${http.address.port}/app/"

    /** Requests taken but not yet answered. */
    val pending = AtomicInteger()

    init {
        http.createContext("/app/") { exchange ->
            pending.incrementAndGet()
            try {
                synchronized(this) { answer(exchange) }
            } finally {
                pending.decrementAndGet()
            }
        }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** Marks the subscription of the device with this code paid or unpaid. */
    fun setPaid(code: String, paid: Boolean) = synchronized(this) { device(code)["paid"] = paid }

    /** The device's state, keyed as seed.json keys it, plus paid, renews, tokens and timezone. */
    fun device(code: String): MutableMap<String, Any?> = devices.first { it["code"] == code }

    private fun answer(exchange: HttpExchange) {
        requests += "${exchange.requestMethod} ${exchange.requestURI.path.removePrefix("/app/")}"
        language = exchange.requestHeaders.getFirst("Accept-Language")
        val (status, reply) = try {
            200 to route(exchange.requestMethod, exchange.requestURI.path.removePrefix("/app/"), exchange)
        } catch (e: HttpError) {
            e.status to mapOf("statusCode" to e.status, "message" to e.message)
        }
        val body = (if (reply is String) reply else json.toJson(reply)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply is String) "text/html" else "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun route(method: String, path: String, exchange: HttpExchange): Any = when ("$method $path") {
        "GET login" -> {
            val code = query(exchange)["code"]
            val device = devices.firstOrNull { it["code"] == code } ?: throw HttpError(404, "No tracker with the code $code")
            mapOf("data" to mapOf("api_token" to device["token"]))
        }
        "GET device" -> mapOf("data" to view(paid(exchange)))
        "POST device" -> {
            val device = paid(exchange)
            device["name"] = form(exchange)["name"] ?: throw HttpError(400, "The name is missing")
            mapOf("data" to view(device))
        }
        "POST device/lock" -> {
            val device = paid(exchange)
            val position = device["position"] ?: throw HttpError(400, "The tracker has no position to lock at")
            device["lock"] = mapOf("position" to position, "radius" to 100)
            mapOf("data" to view(device))
        }
        "POST device/unlock" -> paid(exchange).let { it["lock"] = null; mapOf("data" to view(it)) }
        "GET alerts" -> mapOf("data" to alerts(paid(exchange)))
        "POST alerts" -> {
            val device = paid(exchange)
            val request = json.fromJson(exchange.requestBody.reader().readText()) as Map<String, Any?>
            val alert = (device["alerts"] as List<MutableMap<String, Any?>>).firstOrNull { it["type"] == request["type"] }
                ?: throw HttpError(404, "No alert of the type ${request["type"]}")
            alert["active"] = request["active"]
            (request["attributes"] as List<Map<String, Any?>>?)?.forEach { update ->
                val attribute = (alert["attributes"] as List<MutableMap<String, Any?>>?)?.firstOrNull { it["name"] == update["name"] }
                val value = (update["value"] as String).toIntOrNull() ?: throw HttpError(400, "The value must be a number")
                attribute?.set("value", if (attribute["type"] == "speed" && device["unit"] == "mi") Math.round(value * MILE_KM) else value)
            }
            mapOf("data" to alerts(device))
        }
        "POST setting/unit" -> {
            val unit = form(exchange)["unit"]
            if (unit != "km" && unit != "mi") throw HttpError(400, "The unit must be km or mi")
            authorized(exchange)["unit"] = unit
            emptyMap<String, Any>()
        }
        "POST setting/timezone" -> authorized(exchange).let { it["timezone"] = form(exchange)["timezone"]; emptyMap<String, Any>() }
        "POST setting/token" -> tokens(authorized(exchange)).let { it += form(exchange)["token"] ?: throw HttpError(400, "The token is missing"); emptyMap<String, Any>() }
        "DELETE setting/token" -> {
            val device = authorized(exchange)
            tokens(device) -= (json.fromJson(exchange.requestBody.reader().readText()) as Map<String, Any?>)["token"] as String
            emptyMap<String, Any>()
        }
        "GET history" -> {
            val days = paid(exchange)["history"] as List<Map<String, Any?>>
            val day = query(exchange)["day"]?.toIntOrNull() ?: 0
            if (day !in days.indices) throw HttpError(404, "No history for the day $day")
            mapOf("data" to days[day] + ("next" to if (day + 1 < days.size) "${day + 1}" else ""))
        }
        "GET subscription" -> {
            val device = authorized(exchange)
            val subscription = device["subscription"] as Map<String, Any?>
            val renewal = if (device["renews"] == true) "" else " (does not renew)"
            mapOf("active" to device["paid"], "expiration" to subscription["expiration"], "title" to "${subscription["title"]}$renewal")
        }
        "GET subscription/manage" -> mapOf("link" to "${url}subscription/page?code=${authorized(exchange)["code"]}")
        "GET subscription/page" -> "<html><body>Subscription of ${query(exchange)["code"]}</body></html>"
        "POST subscription/cancel" -> authorized(exchange).let { it["renews"] = false; emptyMap<String, Any>() }
        else -> throw HttpError(404, "No endpoint $method $path")
    }

    private fun authorized(exchange: HttpExchange): MutableMap<String, Any?> {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return devices.firstOrNull { it["token"] == token } ?: throw HttpError(401, "Unauthorized")
    }

    private fun paid(exchange: HttpExchange) =
        authorized(exchange).also { if (it["paid"] != true) throw HttpError(402, "The subscription of ${it["name"]} has expired") }

    private fun tokens(device: Map<String, Any?>) = device["tokens"] as MutableSet<String>

    /** The device's alerts as the app reads them: speeds in the device's unit. */
    private fun alerts(device: Map<String, Any?>) = (device["alerts"] as List<Map<String, Any?>>).map { alert ->
        alert + ("attributes" to (alert["attributes"] as List<Map<String, Any?>>?)?.map {
            if (it["type"] == "speed" && device["unit"] == "mi") it + ("value" to Math.round((it["value"] as Number).toDouble() / MILE_KM)) else it
        })
    }

    /** The device as the app reads it: its speed in its own unit. */
    private fun view(device: Map<String, Any?>): Map<String, Any?> {
        val kmh = device["speed_kmh"] as Double?
        val speed = kmh?.let { if (device["unit"] == "mi") "${Math.round(it / MILE_KM)} mph" else "${Math.round(it)} km/h" }
        return device.filterKeys { it in VIEW_KEYS } + ("speed" to speed)
    }

    private fun query(exchange: HttpExchange) = decode(exchange.requestURI.rawQuery)

    private fun form(exchange: HttpExchange) = decode(exchange.requestBody.reader().readText())

    private fun decode(text: String?): Map<String, String> = text.orEmpty().split("&").filter { "=" in it }.associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    companion object {
        private const val MILE_KM = 1.609344
        private val VIEW_KEYS = setOf("name", "unit", "lock", "course", "position", "last_connect", "statuses", "tail")

        /** Runs the stand-in alone: the first argument is the port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = TrackerServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Stand-in tracking server at ${server.url}")
        }
    }
}
