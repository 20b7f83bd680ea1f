/*
 * Passes a list of sensor statuses to a delegating adapter that draws each one with
 * StatusDelegateAdapter.
 */
package com.aldevio.foxy.adapters

import com.aldevio.core.models.SensorStatus
import com.aldevio.ui.recyclerview.DelegatingAdapter

class StatusAdapter : DelegatingAdapter(
    StatusDelegateAdapter()
) {
    fun bindItems(deviceStatus: List<SensorStatus>) {
        setItems(deviceStatus)
    }
}
