/*
 * Maps null, empty and whitespace-only strings to null and keeps others unchanged.
 */
package com.aldevio.core.util.extensions

fun String?.nullIfBlank(): String? = takeIf { !it.isNullOrBlank() }
