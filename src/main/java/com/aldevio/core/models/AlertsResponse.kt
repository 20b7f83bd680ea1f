/*
 * Wrapper holding the alert list read from the data key.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json

data class AlertsResponse(
    @Json(name = "data") val alertsData: List<AlertData>,
)
