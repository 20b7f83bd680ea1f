/*
 * Builds a cancelable modal whose adapter shows one add-device row with a title and subtitle. Both
 * callbacks on the row dismiss the modal first and then forward to the listener: the entered
 * device code goes to onDeviceAddRequest, the buy action to onBuyTracker. Strings are read in
 * initAdapter with getString, so it only works once the fragment has a context.
 */
package com.aldevio.ui.modals

import android.content.Context
import com.aldevio.ui.R
import com.aldevio.ui.modals.adapter.AddDeviceDelegateAdapter

internal class AddDeviceModal : ModalFragment() {

    /**
     * Set only in newInstance. A modal created any other way, as by the system after a restart,
     * has no listener, so a tap only dismisses it.
     */
    private var listener: AddDeviceListener? = null

    override fun initAdapter(): NewDeviceAddModalAdapter {
        val title = getString(R.string.ADD_A_NEW_GPS_TRACKER)
        val subtitle = getString(R.string.YOU_CAN_ADD_ONE_MORE_TRACKINGFOX_GPS_TRACKER_HERE)
        // The entered code is passed on unchanged; dismissSafely runs before the listener, so the
        // listener is called after the modal has asked to close.
        val addDeviceFx: (String) -> Unit = {
            dismissSafely(this@AddDeviceModal)
            listener?.onDeviceAddRequest(it)
        }
        val buyTrackerFx: () -> Unit = {
            dismissSafely(this)
            listener?.onBuyTracker()
        }
        val addDeviceItem = AddDeviceDelegateAdapter.AddDeviceItem(addDeviceFx, buyTrackerFx,
            getString(R.string.GPS_TRACKER_ID),
            getString(R.string.ADD_GPS_TRACKER),
            getString(R.string.DONT_HAVE_TRACKINGFOX_GPS_TRACKER))

        return NewDeviceAddModalAdapter(AddDeviceData(title, subtitle, addDeviceItem = addDeviceItem))
    }

    companion object {
        fun newInstance(context: Context, listener: AddDeviceListener): AddDeviceModal {
            return AddDeviceModal().apply {
                isCancelable = true
                // On here, unlike CancelSubscriptionModal, which turns it off.
                cancelButtonEnabled = true
                this.listener = listener
            }
        }
    }
}
