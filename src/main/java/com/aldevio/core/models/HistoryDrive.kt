/*
 * Parcelable drive record with a start, an end, a position path and optional metas.
 */
package com.aldevio.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryDrive(
    val end: End,
    val metas: List<Meta>? = null,
    val path: List<Position>,
    val start: Start
) : Parcelable
