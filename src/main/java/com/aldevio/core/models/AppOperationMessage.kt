/*
 * User-facing message with a title, an outcome type and an optional subtitle.
 */
package com.aldevio.core.models

data class AppOperationMessage(
    val title: String,
    val type: AppOperationType,
    val subtitle: String? = null,
)
