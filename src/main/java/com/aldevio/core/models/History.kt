/*
 * One parcelable history entry with an optional drive and an optional event, both null by default.
 */
package com.aldevio.core.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class History(
    @Json(name = "drive") val historyDrive: HistoryDrive? = null,
    @Json(name = "event") val historyEvent: HistoryEvent? = null
) : Parcelable
