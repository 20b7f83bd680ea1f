/*
 * Carries the title, optional subtitle and its color, and the add-device row for
 * NewDeviceAddModalAdapter.
 */
package com.aldevio.ui.modals

import com.aldevio.ui.modals.adapter.AddDeviceDelegateAdapter

internal data class AddDeviceData(

    val title: String?,

    val subtitle: CharSequence? = null,

    val subtitleColor: Int? = null,

    val addDeviceItem: AddDeviceDelegateAdapter.AddDeviceItem
)
