/*
 * Exposes the LanguageStore instance through a single read-only property.
 */
package com.aldevio.core

interface StoreEntryPoint {
    val store: LanguageStore
}
