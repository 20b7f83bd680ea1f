/*
 * Parcelable named, typed event at a location, with optional metas and an icon that default to
 * null.
 */
package com.aldevio.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryEvent(
    val location: Location,
    val metas: List<Meta>? = null,

    val name: String,
    val type: String,
    val icon: String? = null,
) : Parcelable
