/*
 * One dated batch of history entries, plus a nullable next string.
 */
package com.aldevio.core.models

data class HistoryData (
    val date: String,
    val history: List<History>,
    val next: String?
)
