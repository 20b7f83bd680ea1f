/*
 * Declares one callback, onEvent, that receives an AppOperationMessage.
 */
package com.aldevio.core.util

import com.aldevio.core.models.AppOperationMessage

interface AppEventDisplayController {
    fun onEvent(appOperationMessage: AppOperationMessage)
}
