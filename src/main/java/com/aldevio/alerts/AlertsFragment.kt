/*
 * Shows the alerts screen by feeding events into a state machine and rendering each new state. A
 * user action, a network result or a device change becomes an Event. Each emitted state first runs
 * its effect, which may start a service call whose result comes back as a new event, and then
 * redraws the list when its ui differs from the previous state. Device updates from the user store
 * are received only between onResume and onPause. Unit choices from the modal arrive through
 * onSelectedUnit.
 */
package com.aldevio.alerts

import android.os.Bundle
import android.view.View
import com.aldevio.alerts.databinding.AlertsFragmentBinding
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.DeviceListener
import com.aldevio.core.models.AppOperationMessage
import com.aldevio.core.models.AppOperationType
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.SpeedUnit
import com.aldevio.core.models.messageRes
import com.aldevio.core.models.toSpeedUnit
import com.aldevio.core.state.StateMachine
import com.aldevio.core.state.subscribe
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.core.util.disposedBy
import com.aldevio.networking.enqueue
import com.aldevio.ui.setup
import com.aldevio.ui.unit
import com.aldevio.ui.modals.UnitsSelectionListener
import com.aldevio.ui.modals.UnitsSelectionModal
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.molecule.EmptyStateBodyString
import com.aldevio.ui.recyclerview.EmptyStateItemV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertsFragment :
    Hilt_AlertsFragment(R.layout.alerts_fragment),
    DeviceListener,
    UnitsSelectionListener
{
    private lateinit var adapter: AlertsAdapter
    @Inject
    lateinit var alertsService: AlertsService
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var appEventDisplayController: AppEventDisplayController
    @Inject
    lateinit var appUserManager: AppUserManager
    @Inject
    lateinit var appUserStore: AppUserStore

    // Created on first use, starting from a default AlertsState. It must exist before the adapter
    // callbacks and the subscription below use it.
    private val machine: StateMachine<AlertsState, Event> by lazy {
        StateMachine(AlertsState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = AlertsFragmentBinding.bind(view)

        // The first callback logs the change and then sends it to the machine. The second opens
        // the unit picker only when the selected device has units, so a null device or null units
        // does nothing.
        adapter = AlertsAdapter(context, { type , isActive , message ->
            analytics.alertUpdated(type, isActive)
            machine.transition(Event.AlertStatusUpdated(type, isActive, message))
        }) {
            appUserStore.selectedDevice?.deviceUnits?.let {
                UnitsSelectionModal.newInstance(it.toSpeedUnit(), context).showSafely(childFragmentManager)
            }
        }

        binding.recyclerView.apply {
            setup(context)
            adapter = this@AlertsFragment.adapter
        }

        // Effects are handled before the UI is drawn. old may be null on the first emission, so
        // the first ui always differs from it unless both are null.
        machine.subscribe { old, new ->
            new.effect?.let(::handle)
            handleUi(new.ui, old?.ui)
        }
    }

    private fun handleUi(ui: Ui?, oldStateUi: Ui?) {
        // Skips rebinding, and repeated error analytics and messages, when the ui value is equal
        // to the previous one.
        if (ui != oldStateUi) {
            when(ui) {
                is Ui.Content -> {
                    adapter.bindItems(ui.alertsData)
                }
                is Ui.Error -> {
                    // The message from the error is preferred. Without one, the list shows a
                    // generic string, while the app-level message below uses the text for the
                    // status code.
                    adapter.bindEmpty(
                        EmptyStateItemV2(
                            EmptyStateBodyString(
                                ui.error.message ?: getString(R.string.alerts_generic_error),
                                context.unit(3f)
                            )
                        )
                    )

                    analytics.errorHappen(ui.error.statusCode)

                    appEventDisplayController.onEvent(
                        AppOperationMessage(
                            ui.error.message ?: getString(ui.error.statusCode.messageRes),
                            AppOperationType.ERROR
                        )
                    )
                }
                Ui.Progress -> {
                    adapter.bindEmpty()
                }
                // A null ui leaves the list as it is.
                null -> {
                }
            }
        }
    }

    private fun handle(effect: Effect) {
        when(effect) {
            is Effect.FetchAlerts -> {
                alertsService.getAlerts().enqueue {
                    machine.transition(Event.AlertsFetched(it))
                }.disposedBy(viewLifecycleOwner)
            }
            is Effect.UpdateAlertStatus -> {
                // The result of a status update is not used
                alertsService.updateAlertStatus(effect.alertUpdateRequest).enqueue {
                }.disposedBy(viewLifecycleOwner)
            }
            is Effect.UpdateSpeedUnit -> {
                // The response goes back to the machine as UnitsChanged, so any change to the
                // displayed unit is driven by the state rather than set here.
                alertsService.updateSpeedUnit(effect.value).enqueue {
                    machine.transition(Event.UnitsChanged(it))
                }.disposedBy(viewLifecycleOwner)
            }
            Effect.FetchDevice -> {
                alertsService.getDevice().enqueue {
                    machine.transition(Event.DeviceUpdateCalled(it))
                }.disposedBy(viewLifecycleOwner)
            }
            is Effect.UpdateDevice -> {
                // Runs synchronously, unlike the other effects, and sends no result event of its
                // own.
                appUserManager.updateDevice(effect.deviceData)
            }
        }
        // Sent as soon as the work has started, not when a request finishes. Result events such as
        // AlertsFetched arrive later as separate transitions.
        machine.transition(Event.EffectHandled)
    }

    override fun onResume() {
        super.onResume()
        appUserStore.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        appUserStore.removeListener(this)
    }

    override fun onDeviceUpdated(deviceData: DeviceData?) {

        // The API key is read when the callback fires and is passed with the units. Null device
        // data sends no event.
        val selectedUserApiKey = appUserStore.currentApiKey

        deviceData?.let {
            machine.transition(
                Event.DeviceUpdated(
                    deviceData.deviceUnits,
                    selectedUserApiKey
                )
            )
        }
    }

    override fun onSelectedUnit(speedUnitIndex: Int) {
        // Index 0 maps to KMH and any other index maps to MPH, so 1 gives MPH.
        val unit = if(speedUnitIndex == 0) SpeedUnit.KMH else SpeedUnit.MPH
        machine.transition(Event.SpeedUnitChangeRequested(unit))
    }
}
