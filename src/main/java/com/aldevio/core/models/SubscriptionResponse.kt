/*
 * Holds a subscription's title, active flag and expiration date, kept as raw text.
 */
package com.aldevio.core.models

data class SubscriptionResponse(
    val active: Boolean,
    val expiration: String,
    val title: String,
)
