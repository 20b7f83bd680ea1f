/*
 * Closed set of five commands, two payload-free singletons and three data classes, so a `when`
 * over them must cover every case.
 */
package com.aldevio.alerts

import com.aldevio.core.models.AlertUpdateRequest
import com.aldevio.core.models.DeviceData

sealed class Effect {
    object FetchAlerts : Effect()
    data class UpdateDevice(val deviceData: DeviceData) : Effect()
    data class UpdateAlertStatus(val alertUpdateRequest: AlertUpdateRequest) : Effect()
    /**
     * The unit travels here as a raw String.
     */
    data class UpdateSpeedUnit(val value: String) : Effect()
    object FetchDevice : Effect()
}
