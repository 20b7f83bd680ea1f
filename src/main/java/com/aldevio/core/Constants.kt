/*
 * Holds two status codes, both above the 100–599 HTTP range.
 */
package com.aldevio.core

object Constants {
    const val UNHANDLED_STATUS_CODE = 600
    const val NO_INTERNET_STATUS_CODE = 991
}
