/*
 * Lists the one-off actions the map state asks the screen to perform; position and lock are
 * nullable.
 */
package com.aldevio.foxy.contollers

import com.aldevio.core.models.ErrorResponse
import com.aldevio.core.models.Lock
import com.aldevio.core.models.Position

sealed class Effect {
    data class MoveCamera(val position: Position?) : Effect()
    data class SendLockStatus(val lock: Lock?) : Effect()
    data class OpenNavigation(val position: Position?) : Effect()
    data class HandleError(val error: ErrorResponse) : Effect()
}
