/*
 * Converts milliseconds to minutes, dropping the sub-second remainder and letting Seconds apply
 * the rounding type.
 */
package com.aldevio.core.util

object Millis {

    fun toMinutes(millis: Long, roundType: RoundType = RoundType.ROUND): Int {
        val seconds = (millis / 1000).toInt()
        return Seconds.toMinutes(seconds, roundType)
    }

}
