package com.aldevio.foxy.notifiactions

/**
 * The system channel ids come from string resources, through systemChannelId.
 */
enum class NotificationChannel(
    val id: String
) {

    GENERIC("generic_chanel"),
    SPEED("speed_chanel"),
    CONNECTED("connected_chanel"),
    CAR_ENGINE("car_engine_chanel"),
    MOVEMENT("movement_chanel")
}
