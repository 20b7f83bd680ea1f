/*
 * Three mutually exclusive states: a payload-free progress marker, a list of alerts, or one error
 * response.
 */
package com.aldevio.alerts

import com.aldevio.core.models.AlertData
import com.aldevio.core.models.ErrorResponse

sealed class Ui {
    object Progress : Ui()
    /**
     * An empty list is still Content, not Progress or Error.
     */
    data class Content(
        val alertsData: List<AlertData>
    ) : Ui()
    data class Error(
        val error: ErrorResponse
    ) : Ui()
}
