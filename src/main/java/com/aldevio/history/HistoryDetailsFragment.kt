/*
 * Shows one recorded drive taken from the navigation arguments: its start and end times and
 * addresses fill an expanded bottom sheet, optional meta items fill a horizontal list, and its
 * route is drawn on a map. onViewCreated sets up the views and asks for the map asynchronously,
 * and onMapReady then draws the route. Both methods read the same driveItem from args. Tapping the
 * start or end block opens a modal with this fragment as its listener, and the modal's choice
 * comes back through openGoogleNavigation to the injected caller.
 */
package com.aldevio.history

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.widget.LinearLayout
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.aldevio.core.Analytics
import com.aldevio.core.models.Position
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.history.adapters.HistoryMetaAdapter
import com.aldevio.ui.MapsHelper
import com.aldevio.ui.PolylineCapType
import com.aldevio.ui.color
import com.aldevio.ui.isDarkThemeOn
import com.aldevio.ui.modals.OpenNavigationListener
import com.aldevio.ui.modals.OpenNavigationModal
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.setVisibleIf
import com.aldevio.ui.setupHorizontal
import com.aldevio.ui.unit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryDetailsFragment : Hilt_HistoryDetailsFragment(R.layout.history_details_fragment), OnMapReadyCallback, OpenNavigationListener {
    /**
     * Read lazily from the fragment's arguments, so both onViewCreated and onMapReady see the same
     * driveItem.
     */
    private val args: HistoryDetailsFragmentArgs by navArgs()
    /**
     * Created together with the fragment, but it is given items only when the drive has metas.
     */
    private val adapter = HistoryMetaAdapter()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var externalNavigationCaller: ExternalNavigationCaller

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapFragment = childFragmentManager.findFragmentById(R.id.google_maps) as SupportMapFragment
        // Nothing is drawn here; the route, camera and markers are set up in onMapReady once the
        // map is delivered to this callback.
        mapFragment.getMapAsync(this)

        val bottomSheet = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.history_details_bottom_sheet))
        // Starts expanded so the drive details are visible without a drag.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

        requireView().findViewById<RecyclerView>(R.id.meta_recyclerview).apply {
            setupHorizontal(this@HistoryDetailsFragment.context, spaceDividerSize = this@HistoryDetailsFragment.unit(2))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = this@HistoryDetailsFragment.adapter
        }

        requireView().findViewById<View>(R.id.close).setOnClickListener {
            findNavController().popBackStack()
        }

        val driveItem = args.driveItem

        requireView().findViewById<TextView>(R.id.start_time).text = getString(R.string.start_time_format, driveItem.start.date, driveItem.start.time)
        requireView().findViewById<TextView>(R.id.start_address).text = driveItem.start.address

        requireView().findViewById<TextView>(R.id.end_time).text = getString(R.string.end_time_format, driveItem.end.date, driveItem.end.time)
        requireView().findViewById<TextView>(R.id.end_address).text = driveItem.end.address

        // Only a null metas hides the list; an empty non-null list keeps it visible with no items.
        requireView().findViewById<RecyclerView>(R.id.meta_recyclerview).setVisibleIf(driveItem.metas != null)
        driveItem.metas?.let {
            adapter.bindItems(it)
        }

        requireView().findViewById<View>(R.id.start_container).setOnClickListener {
            // This fragment is passed as the listener, so a choice made in the modal arrives in
            // openGoogleNavigation with the start position.
            OpenNavigationModal.newInstance(context, driveItem.start.position, this@HistoryDetailsFragment)
                .showSafely(childFragmentManager)
        }

        requireView().findViewById<View>(R.id.end_container).setOnClickListener {
            OpenNavigationModal.newInstance(context, driveItem.end.position, this@HistoryDetailsFragment)
                .showSafely(childFragmentManager)
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        // With a null map the method returns early and no route, camera move or markers are
        // applied.
        if (map == null) return

        // Only the dark theme gets the raw-resource style; in the light theme the map keeps its
        // default look.
        if (context.isDarkThemeOn()) {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map_style))
        }

        val primaryColor = context.color(R.color.ui_colorPrimary)
        val path = args.driveItem.path
        val start = args.driveItem.start
        val end = args.driveItem.end

        // Each of the two lines drawn over the same path gets its own cap type: BORDER for the
        // white line and TAIL for the primary-colored one.
        val capWhite = MapsHelper.getCap(Color.WHITE, PolylineCapType.BORDER)
        val capPrimaryColor = MapsHelper.getCap(primaryColor, PolylineCapType.TAIL)

        // Both polylines use the same converted path points and differ only in color, width type
        // and caps.
        map.addPolyline(
            PolylineOptions()
                .addAll(MapsHelper.toGooglePolyline(path))
                .startCap(capWhite)
                .endCap(capWhite)
                .width(MapsHelper.width(PolylineCapType.BORDER))
                .color(Color.WHITE)
        )

        map.addPolyline(
            PolylineOptions()
                .addAll(MapsHelper.toGooglePolyline(path))
                .startCap(capPrimaryColor)
                .endCap(capPrimaryColor)
                .width(MapsHelper.width(PolylineCapType.TAIL))
                .color(primaryColor)
        )

        // The bounds are built from the path plus both endpoints, and the 100 is padding in pixels
        // around them.
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                MapsHelper.centerZoomBounds(
                    path,
                    MapsHelper.toGooglePosition(args.driveItem.start.position),
                    MapsHelper.toGooglePosition(args.driveItem.end.position),
                ),
                100
            )
        )

        // The start icon is anchored at its center (0.5, 0.5), while the end marker keeps the
        // default anchor at the bottom center of its icon.
        map.addMarker(
            MarkerOptions()
                .position(MapsHelper.toGooglePosition(start.position))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_small))
        )

        map.addMarker(
            MarkerOptions()
                .position(MapsHelper.toGooglePosition(end.position))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
        )
    }

    /**
     * Called back by OpenNavigationModal, and it hands the chosen position to the injected caller.
     */
    override fun openGoogleNavigation(position: Position) {
        externalNavigationCaller.openNavigation(position)
    }
}
