/*
 * Top-level response body that holds its HistoryData under the JSON key "data".
 */
package com.aldevio.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponse(
    @Json(name = "data") val historyData: HistoryData
)
