package com.aldevio.core.util

object Seconds {
    /**
     * Converts seconds into minutes.
     * @param roundType defines how fractional result will be handled.
     * Default value is [RoundType.ROUND].
     */
    fun toMinutes(seconds: Int, roundType: RoundType = RoundType.ROUND): Int = when (roundType) {
        RoundType.FLOOR -> seconds / 60
        // Adding 30 rounds half up: 89 s gives 1 minute, 90 s gives 2.
        RoundType.ROUND -> (seconds + 30) / 60
        RoundType.CEIL -> (seconds + 59) / 60
    }
}
