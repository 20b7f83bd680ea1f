/*
 * Shows saved devices as a single-choice list with the current one preselected, plus an open-login
 * button. A tapped row is mapped back to its SavedDevice by position, and that device's loginCode
 * goes to the listener. The button calls onLoginClick instead. Both paths dismiss the modal first.
 */
package com.aldevio.ui.modals

import android.content.Context
import android.os.Bundle
import android.view.View
import com.aldevio.core.SavedDevice
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow

internal class DeviceSelectionModal : ModalFragment() {

    companion object {

        private const val OPEN_LOGIN = "open_login"

        fun newInstance(
            context: Context,
            devices: List<SavedDevice>,
            currentApiKey: String,
            listener: DeviceSelectionListener
        ) = DeviceSelectionModal().apply {
            cancelButtonEnabled = true
            this.listener = listener
            this.devices = devices

            // Choices follow the order of devices, so a row position indexes devices directly. If
            // no device's apiKey equals currentApiKey, indexOfFirst gives -1 as selectedIndex.
            data = SingleChoiceModalData(
                title = context.getString(R.string.SELECT_DEVICE),
                choices = devices.map { SingleChoiceModalItem(it.name, null) },
                actionButtons = listOf(
                    ActionModalButtonItem(
                        tag = OPEN_LOGIN,
                        text = context.getString(R.string.OPEN_LOGIN),
                        inverse = false
                    )
                ),
                selectedIndex = devices.indexOfFirst { it.apiKey == currentApiKey }
            )
        }

    }

    private var data by argParcelableOrThrow<SingleChoiceModalData>()

    /**
     * devices and listener are plain fields set only by newInstance. Only data is kept in the
     * arguments, so a modal the system recreates has no listener and a tap only dismisses it.
     */
    private var devices: List<SavedDevice> = emptyList()
    private var listener: DeviceSelectionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollToSelection(data)
    }

    override fun initAdapter(): SingleChoiceModalAdapter =
        SingleChoiceModalAdapter(
            data = data,
            onItemClick = { position ->
                dismissSafely()
                listener?.onSelectedDevice(devices[position].loginCode)
            },
            buttonClick = { _ ->
                dismissSafely()
                listener?.onLoginClick()
            }
        )

}
