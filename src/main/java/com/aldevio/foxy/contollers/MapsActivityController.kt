/*
 * Drives a map screen for one tracked device, showing its marker, heading, lock circle, tail,
 * speed, sensor statuses and a hint when it has no position. Device data arrives through the user
 * store listener, and a poll loop on the main looper keeps requesting fresh data; each update
 * becomes an event on a state machine. A single subscriber compares the old and new states to
 * redraw the map and views, and it performs the one-shot effects carried in the state: the
 * navigation modal, camera moves, lock calls and error messages. Map drawing and button listeners
 * only work once onMapReady has supplied the map.
 */
package com.aldevio.foxy.contollers

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.DeviceListener
import com.aldevio.core.models.AppOperationMessage
import com.aldevio.core.models.AppOperationType
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.Lock
import com.aldevio.core.models.Position
import com.aldevio.core.models.SensorStatus
import com.aldevio.core.models.messageRes
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.core.state.StateMachine
import com.aldevio.core.state.subscribe
import com.aldevio.core.util.ActivityController
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.disposedBy
import com.aldevio.foxy.MainActivity
import com.aldevio.foxy.MapService
import com.aldevio.foxy.R
import com.aldevio.foxy.adapters.StatusAdapter
import com.aldevio.foxy.utils.LatLngInterpolator.Spherical
import com.aldevio.foxy.utils.MarkerAnimationHelper.animateMarkerTo
import com.aldevio.networking.Result
import com.aldevio.networking.enqueue
import com.aldevio.ui.MapsHelper.getCap
import com.aldevio.ui.MapsHelper.toGooglePolyline
import com.aldevio.ui.MapsHelper.toGooglePosition
import com.aldevio.ui.MapsHelper.width
import com.aldevio.ui.PolylineCapType
import com.aldevio.ui.color
import com.aldevio.ui.isDarkThemeOn
import com.aldevio.ui.setupHorizontal
import com.aldevio.ui.setVisibleIf
import com.aldevio.ui.unit
import com.aldevio.ui.modals.OpenNavigationListener
import com.aldevio.ui.modals.OpenNavigationModal
import com.aldevio.ui.modals.showSafely
import javax.inject.Inject

/**
 * Serves as the activity's controller, the map-ready callback, the device listener and the
 * navigation modal's listener, so all four kinds of input end up as transitions on the same
 * machine.
 */
class MapsActivityController @Inject constructor(
    val context: Context,
    val userStore: AppUserStore,
    val userManager: AppUserManager,
    private val externalNavigationCaller: ExternalNavigationCaller,
    val mapService: MapService,
    val analytics: Analytics,
    val appEventDisplayController: AppEventDisplayController
) : ActivityController, OnMapReadyCallback, DeviceListener, OpenNavigationListener {

    lateinit var statusAdapter: StatusAdapter
    /**
     * Null until onMapReady; every drawing call goes through a safe call, so updates that arrive
     * earlier draw nothing and leave the handles below null.
     */
    var googleMap: GoogleMap? = null
    /**
     * The marker, circle and polylines are kept so they can be removed or replaced on the next
     * update instead of being drawn again on top of the old ones.
     */
    var deviceMarker: Marker? = null
    var lockCall: Disposable? = null
    var lockCircle: Circle? = null
    var deviceTail: Polyline? = null
    var deviceTailBorder: Polyline? = null
    /**
     * Delay in milliseconds between polls, reset by checkUpdateTime on every device update: 5000
     * while the movement sensor is active, otherwise 15000.
     */
    var deviceUpdateInterval = 15000L
    private var deviceRefreshCall: Disposable? = null

    /**
     * Bound to the main looper so the poll runnable runs on the UI thread, and onDestroy can
     * cancel everything posted through it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Starts from a default MapState and is created on first use, which happens in onCreate when
     * the subscriber is attached.
     */
    internal val machine by lazy { StateMachine<MapState, Event>(MapState()) }

    override fun onCreate() {
        // The context must be a MainActivity; the cast throws otherwise, and the smart cast
        // afterwards gives access to views, fragments and the lifecycle.
        context as MainActivity

        // Change animations are turned off so that rebinding the status items on every update does
        // not cross-fade them.
        context.findViewById<RecyclerView>(R.id.device_status_recyclerview)
            .setupHorizontal(context, spaceDividerSize = context.unit(2))
        (context.findViewById<RecyclerView>(R.id.device_status_recyclerview).itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations = false
        statusAdapter = StatusAdapter()
        context.findViewById<RecyclerView>(R.id.device_status_recyclerview).adapter = statusAdapter

        (context.supportFragmentManager.findFragmentById(R.id.google_maps) as SupportMapFragment)
            .getMapAsync(this)

        // Registration that feeds onDeviceUpdated; onDestroy removes it again.
        userStore.addListener(this)

        // On the first emission oldState may be null, so each comparison counts as a change unless
        // the new value is also null.
        machine.subscribe { oldState, newState ->
            if (oldState?.apiKey != newState.apiKey) {
                // A changed API key means another device, and clear() has already removed every
                // shape, so the handles are nulled to make the next update create new ones rather
                // than animate a removed marker.
                googleMap?.clear()
                lockCircle = null
                deviceMarker = null
                deviceTail = null
                deviceTailBorder = null
            }

            // The screen is redrawn only when the device data differs, so states that change for
            // other reasons, such as effects, do not repeat the drawing.
            if (oldState?.latestDevicesData != newState.latestDevicesData) {
                if (newState.autoMapMove) {
                    googleMap?.zoomAnimatedTo(newState.latestDevicesData?.position)
                }
                newState.latestDevicesData?.let {
                    // Runs first, so the poll scheduled next already uses the interval that
                    // matches this movement status.
                    checkUpdateTime(it.sensorsStatus)
                    handleNoPosition(it, context)
                    context.findViewById<TextView>(R.id.device_name).text = it.name
                    bindDeviceSpeed(it.speed, context)
                    statusAdapter.bindItems(it.sensorsStatus)
                    updateDeviceLock(it.lock)
                    updateDeviceRotation(it.course)
                    updateDevicePosition(it.position, it.course)
                    updateDeviceTail(it.tail, userStore.showTails, context.color(R.color.ui_colorPrimary))
                }
            }

            // Each branch acts on its effect and then transitions with Event.EffectHandled.
            val effect = newState.effect
            if (effect is Effect.OpenNavigation) {
                effect.position?.let {
                    OpenNavigationModal.newInstance(context, it, this).showSafely(context.supportFragmentManager)
                }
                machine.transition(Event.EffectHandled)
            } else if (effect is Effect.MoveCamera) {
                effect.position?.let { googleMap?.zoomAnimatedTo(it) }
                machine.transition(Event.EffectHandled)
            } else if (effect is Effect.SendLockStatus) {
                // Any lock request still pending is disposed so that only the newest call reports
                // its response.
                lockCall?.dispose()
                // The request is chosen from the lock carried in the effect: without a lock the
                // car is locked, with one it is unlocked.
                lockCall = if (effect.lock == null) {
                    mapService.lockCar().enqueue {
                        machine.transition(Event.DeviceLockCallResponded(it))
                    }.disposedBy(context.lifecycle)
                } else {
                    mapService.unlockCar().enqueue {
                        machine.transition(Event.DeviceLockCallResponded(it))
                    }.disposedBy(context.lifecycle)
                }
                machine.transition(Event.EffectHandled)
            } else if (effect is Effect.HandleError) {
                analytics.errorHappen(effect.error.statusCode)
                appEventDisplayController.onEvent(
                    AppOperationMessage(
                        effect.error.message ?: context.getString(effect.error.statusCode.messageRes),
                        AppOperationType.WARNING
                    )
                )
                machine.transition(Event.EffectHandled)
            }
        }.disposedBy(context.lifecycle)

        deviceRefreshCall?.dispose()

        // Polls the device and reschedules itself with the current update interval
        handler.post(object : Runnable {
            // A failed request is ignored, and the next run is scheduled anyway, so polling
            // continues until the callbacks are removed.
            override fun run() {
                mapService.getDevice().enqueue {
                    if (it is Result.Success) {
                        userManager.updateDevice(it.value.deviceData)
                    }
                }.disposedBy(context.lifecycle)
                // The interval is read each time the runnable reschedules itself, so a change made
                // by checkUpdateTime applies from the next delay onward.
                handler.postDelayed(this, deviceUpdateInterval)
            }
        })
    }

    override fun onDestroy() {
        // Passing null removes every pending callback on this handler, which ends the poll loop.
        handler.removeCallbacksAndMessages(null)
        userStore.removeListener(this)
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map

        map?.uiSettings?.let {
            it.isMapToolbarEnabled = false
            it.isZoomControlsEnabled = false
            it.isCompassEnabled = false
        }

        context as MainActivity

        // The dark style is applied only under a dark theme; otherwise the default map look is
        // kept.
        if (context.isDarkThemeOn()) {
            map?.mapType = GoogleMap.MAP_TYPE_NORMAL
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map_style))
        }

        map?.setOnCameraMoveStartedListener {
            // Only gestures count; camera animations started by zoomAnimatedTo do not report
            // UserMovedCamera.
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                machine.transition(Event.UserMovedCamera)
            }
        }

        // Button listeners are attached here, so the zoom, lock and navigate buttons do nothing
        // until the map is ready.
        context.findViewById<FloatingActionButton>(R.id.zoom).setOnClickListener {
            analytics.onZoomTap()
            machine.transition(Event.ZoomClicked)
        }

        context.findViewById<CardView>(R.id.lock).setOnClickListener {
            analytics.lockTap()
            machine.transition(Event.LockClicked)
        }

        context.findViewById<CardView>(R.id.navigate).setOnClickListener {
            analytics.navigateTap()
            machine.transition(Event.NavigateClicked)
        }
    }

    override fun onDeviceUpdated(deviceData: DeviceData?) {
        // A null update is dropped, so the last drawn device stays on screen.
        if (deviceData == null) return
        // The current API key travels with the data so the subscriber can tell a switch of device
        // from an ordinary update.
        machine.transition(Event.DeviceUpdated(deviceData, userStore.currentApiKey))
    }

    /**
     * Called by the navigation modal with the position it was opened for.
     */
    override fun openGoogleNavigation(position: Position) {
        externalNavigationCaller.openNavigation(position)
    }

    private fun updateDeviceLock(lock: Lock?) {
        context as MainActivity

        context.findViewById<ImageView>(R.id.lock_image)
            .setImageResource(if (lock != null) R.drawable.lock else R.drawable.unlock)
        context.findViewById<TextView>(R.id.lock_text).text =
            if (lock != null) context.getString(R.string.lock) else context.getString(R.string.unclock)

        // The circle is rebuilt on each update at the lock's position, using the lock's radius as
        // the circle radius in meters.
        if (lock != null) {
            lockCircle?.remove()
            lockCircle = googleMap?.addCircle(
                CircleOptions()
                    .center(lock.position.toGooglePosition())
                    .fillColor(context.color(R.color.ui_lockCircleFill))
                    .strokeColor(context.color(R.color.ui_lockCircleStroke))
                    .strokeWidth(4f)
                    .radius(lock.radius.toDouble())
                    .clickable(false)
            )
        } else {
            lockCircle?.remove()
        }
    }

    private fun updateDeviceRotation(
        course: Float?
    ) {
        // A null course leaves the marker's previous rotation unchanged.
        course?.let { deviceMarker?.rotation = it }
    }

    private fun updateDevicePosition(position: Position?, initRotation: Float?) {
        fun removeMarker() {
            deviceMarker?.remove()
            deviceMarker = null
        }

        fun createNewMarker(pos: Position) {
            deviceMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(pos.toGooglePosition())
                    .icon(fromResource(R.drawable.marker_icon))
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .rotation(initRotation ?: 0f)
            )
        }

        // With a position and a marker, the marker is animated there along a spherical path; with
        // a position and no marker, a flat centered marker is created with the given course or 0;
        // without a position, the marker is removed.
        position?.let { pos ->
            deviceMarker?.let {
                animateMarkerTo(
                    it,
                    pos.toGooglePosition(),
                    Spherical()
                )
            } ?: createNewMarker(pos)
        } ?: removeMarker()
    }

    /**
     * The white border line is added first and the colored tail on top of it, so the tail appears
     * outlined; both are rebuilt from the full list on each update.
     */
    private fun updateDeviceTail(tail: List<Position>, showTails: Boolean, tailColor: Int) {
        if (!showTails) {
            deviceTailBorder?.remove()
            deviceTail?.remove()
            deviceTail = null
            deviceTailBorder = null
            return
        }

        val tailBorderCap = getCap(Color.WHITE, PolylineCapType.BORDER)
        deviceTailBorder?.remove()
        deviceTailBorder = googleMap?.addPolyline(
            PolylineOptions()
                .addAll(tail.toGooglePolyline())
                .startCap(tailBorderCap)
                .endCap(tailBorderCap)
                .width(width(PolylineCapType.BORDER))
                .color(Color.WHITE)
        )

        val tailCap = getCap(tailColor, PolylineCapType.TAIL)
        deviceTail?.remove()
        deviceTail = googleMap?.addPolyline(
            PolylineOptions()
                .addAll(tail.toGooglePolyline())
                .startCap(tailCap)
                .endCap(tailCap)
                .width(width(PolylineCapType.TAIL))
                .color(tailColor)
        )
    }

    /**
     * The no-position box is shown exactly when the device has no position.
     */
    private fun handleNoPosition(deviceData: DeviceData, context: MainActivity) {
        context.findViewById<LinearLayout>(R.id.no_device_position_container)
            .setVisibleIf(deviceData.position == null)

        fun showClearSkyHint() {
            context.findViewById<TextView>(R.id.no_device_position_title).text =
                context.getString(R.string.the_trackingfox_gps_tracker_is_successfully_connected_bullshit)
            context.findViewById<TextView>(R.id.no_device_position_subtitle).text =
                context.getString(R.string.note_make_sure_your_car_is_outside_the_garage_and_standing_under_a_clear_sky)
        }

        fun showWaitingForTracker() {
            context.findViewById<TextView>(R.id.no_device_position_title).text =
                context.getString(R.string.waiting_for_tracker_to_connect)
            context.findViewById<TextView>(R.id.no_device_position_subtitle).text =
                context.getString(R.string.note_plug_the_gps_tracker_into_the_obd_socked_under_the_steering_wheel_and_start_the_engine)
        }

        // The texts matter only while the box shows, that is without a position: a tracker that
        // never connected is waited for, one that did needs a clear sky.
        if (deviceData.position == null) {
            if (deviceData.lastConnect == null) showWaitingForTracker() else showClearSkyHint()
        }
    }

    /**
     * The speed view is hidden when speed is null; otherwise the value is shown through the
     * speed_format string.
     */
    private fun bindDeviceSpeed(speed: String?, context: MainActivity) {
        context.findViewById<TextView>(R.id.device_speed).setVisibleIf(speed != null)
        speed?.let { context.findViewById<TextView>(R.id.device_speed).text = context.getString(R.string.speed_format, it) }
    }

    /**
     * Moves the camera to street level at zoom 18 by default; a null position leaves the camera
     * where it is.
     */
    private fun GoogleMap.zoomAnimatedTo(position: Position?, zoom: Float = 18f) {
        if (position != null) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(position.toGooglePosition(), zoom))
        }
    }

    /**
     * The first sensor named movement decides the interval: active gives 5000, inactive gives
     * 15000, and when no such sensor is found the interval is also 15000.
     */
    private fun checkUpdateTime(sensorsStatus: List<SensorStatus>) {
        val status =
            sensorsStatus.find { it.name == "movement" }

        if (status != null) {
            deviceUpdateInterval = if (status.active) 5000L else 15000L
        } else deviceUpdateInterval = 15000L
    }
}
