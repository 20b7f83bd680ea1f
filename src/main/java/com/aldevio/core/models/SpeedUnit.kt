/*
 * Maps the km and mi strings to speed units.
 */
package com.aldevio.core.models

enum class SpeedUnit(val value: String) {
    KMH("km"),
    MPH("mi"),
    UNDEFINED("undefined")
}

/**
 * Any other string, including "undefined", gives UNDEFINED. Matching is case-sensitive.
 */
fun String.toSpeedUnit() =
    when (this) {
        "km" -> SpeedUnit.KMH
        "mi" -> SpeedUnit.MPH
        else -> SpeedUnit.UNDEFINED
    }
