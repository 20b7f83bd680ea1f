/*
 * Draws each drive in the history list as a row with a map, from and to addresses, times, a
 * weekday label and a horizontal strip of detail items. The holder asks for its GoogleMap
 * asynchronously in init, so the map may arrive before or after the first bind. Both bind and
 * onMapReady call bindMap, which draws only when the map exists, so whichever comes second does
 * the drawing. For this, bind keeps the start, end and path in holder fields. The details are
 * passed to a nested HistoryMetaAdapter.
 */
package com.aldevio.history.adapters

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.aldevio.core.models.End
import com.aldevio.core.models.Meta
import com.aldevio.core.models.Position
import com.aldevio.core.models.Start
import com.aldevio.history.R
import com.aldevio.history.toDateHoursAndMinutes
import com.aldevio.history.toWeekDay
import com.aldevio.ui.MapsHelper
import com.aldevio.ui.PolylineCapType
import com.aldevio.ui.color
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter
import com.aldevio.ui.setVisibleIf
import com.aldevio.ui.setupHorizontal
import com.aldevio.ui.unit

/**
 * The optional style is applied to every row's map once that map is ready; null keeps the default
 * look.
 */
class HistoryDriveMapDelegateAdapter(
  val mapStyleOptions: MapStyleOptions?
) : DelegateAdapter<HistoryDriveMapDelegateAdapter.HistoryDriveItem, HistoryDriveMapDelegateAdapter.HistoryMapViewHolder>(
  HistoryDriveMapDelegateAdapter.HistoryDriveItem::class.java
) {

  data class HistoryDriveItem(
    val start: Start,
    val end: End,
    val path: List<Position>,
    val details: List<Meta>?,
    val onClick: (() -> Unit)? = null
  )

  /**
   * Identity uses start, end and path only, so a drive whose details or onClick changed still
   * counts as the same item.
   */
  override fun areItemsTheSame(oldItem: HistoryDriveItem, newItem: HistoryDriveItem): Boolean {
    return oldItem.start == newItem.start &&
      oldItem.end == newItem.end &&
      oldItem.path == newItem.path
  }

  override fun onCreateViewHolder(parent: ViewGroup): HistoryMapViewHolder {
    return HistoryMapViewHolder(parent)
  }

  override fun onBindViewHolder(holder: HistoryMapViewHolder, item: HistoryDriveItem) {
    holder.bind(item)
  }

  inner class HistoryMapViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.history_drive_map_item_second)
  ), OnMapReadyCallback {

    /**
     * Resolved once per holder and used for both the route line and its tail caps.
     */
    private val color = itemView.color(R.color.ui_colorPrimary)

    /**
     * Cached so that bindMap can draw the last bound item when onMapReady fires after bind.
     */
    private var start: Start? = null
    private var end: End? = null

    private var path: List<Position>? = null
    private var googleMap: GoogleMap? = null

    private val adapter = HistoryMetaAdapter()

    init {
      val mapView = itemView.findViewById<MapView>(R.id.map)
      // The MapView is given onCreate before getMapAsync, with no saved state, since each row's
      // map is rebuilt from the item.
      mapView.onCreate(null)
      mapView.getMapAsync(this)
      mapView.isClickable = false

      itemView.findViewById<RecyclerView>(R.id.meta_recyclerview).apply {
        val context = itemView.context
        setupHorizontal(context, spaceDividerSize = itemView.unit(2))
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        adapter = this@HistoryMapViewHolder.adapter
      }
    }

    /**
     * Gestures are turned off so the map acts as a still preview inside the scrolling list, then
     * any item already bound is drawn.
     */
    override fun onMapReady(map: GoogleMap?) {
      MapsInitializer.initialize(itemView.context)
      this.googleMap = map
      googleMap?.uiSettings?.setAllGesturesEnabled(false)
      mapStyleOptions?.let { googleMap?.setMapStyle(it) }
      bindMap()
    }

    fun bind(item: HistoryDriveItem) {
      itemView.findViewById<TextView>(R.id.from_title).text = item.start.address
      itemView.findViewById<TextView>(R.id.to_title).text = item.end.address
      itemView.findViewById<TextView>(R.id.from_time).text = item.start.toDateHoursAndMinutes()
      itemView.findViewById<TextView>(R.id.to_time).text = item.end.toDateHoursAndMinutes()
      itemView.findViewById<TextView>(R.id.time_ago).text = item.end.toWeekDay(itemView.context)

      this.path = item.path
      this.start = item.start
      this.end = item.end

      val metaRecycler = itemView.findViewById<RecyclerView>(R.id.meta_recyclerview)

      // A null details list hides the strip, but it leaves the previous items in the adapter
      // because bindItems is skipped.
      metaRecycler.setVisibleIf(item.details != null)
      item.details?.let { this.adapter.bindItems(it) }

      // The listener is replaced on every bind so a recycled row calls the current item's
      // callback; with a null onClick the click does nothing.
      itemView.setOnClickListener {
        item.onClick?.invoke()
      }
      bindMap()
    }

    /**
     * Removes every polyline and marker from this holder's map; it does nothing until the map is
     * ready.
     */
    fun clearMap() {
      googleMap?.clear()
    }

    /**
     * Route lines and camera need a path, but the markers are added whenever start or end is set.
     */
    private fun bindMap() {

      googleMap?.let { googleMap ->
        path?.let { path ->
          val borderCap = MapsHelper.getCap(Color.WHITE, PolylineCapType.BORDER)
          val tailCap = MapsHelper.getCap(color, PolylineCapType.TAIL)

          // White border line underneath, colored route line on top
          PolylineOptions().addAll(MapsHelper.toGooglePolyline(path)).apply {
            // The white line is added first, so the colored line added next is drawn over it.
            googleMap.addPolyline(width(MapsHelper.width(PolylineCapType.BORDER)).color(Color.WHITE).startCap(borderCap).endCap(borderCap))
          }
          PolylineOptions().addAll(MapsHelper.toGooglePolyline(path)).apply {
            googleMap.addPolyline(width(MapsHelper.width(PolylineCapType.TAIL)).color(this@HistoryMapViewHolder.color).startCap(tailCap).endCap(tailCap))
          }

          // The bounds cover the path plus the start and end points, and the 100 passed next is
          // the padding in pixels around them.
          googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
              MapsHelper.centerZoomBounds(
                path,
                start?.position?.let { MapsHelper.toGooglePosition(it) },
                end?.position?.let { MapsHelper.toGooglePosition(it) }
              ),
              100,
            )
          )
        }

        // Centered anchor (0.5, 0.5) puts the start icon's middle on the point, while the end icon
        // keeps the default bottom-center anchor.
        start?.let { driveStart ->
          googleMap.addMarker(
            MarkerOptions()
              .position(MapsHelper.toGooglePosition(driveStart.position))
              .anchor(0.5f, 0.5f)
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_small))
          )
        }

        end?.let { driveEnd ->
          googleMap.addMarker(
            MarkerOptions()
              .position(MapsHelper.toGooglePosition(driveEnd.position))
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
          )
        }
      }
    }
  }
}
