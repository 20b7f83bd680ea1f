/*
 * Turns a Context and a locale code into a ContextWrapper; each implementation decides how the
 * code is applied.
 */
package com.aldevio.core

import android.content.Context
import android.content.ContextWrapper

interface WrapContext {
    fun wrap(context: Context, localeCode: String): ContextWrapper
}
