/*
 * Filter choices for the history list, stored by HistoryStore with ALL as default.
 */
package com.aldevio.core

enum class HistoryListFilterType {
    ALL, DRIVE, EVENT
}
