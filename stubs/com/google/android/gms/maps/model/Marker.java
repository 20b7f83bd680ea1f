// Stand-in for Google Maps (Play services, not served): a marker the map keeps until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private float rotation;
    public final BitmapDescriptor icon;
    public final boolean flat;
    public final float anchorU, anchorV;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        position = options.position;
        rotation = options.rotation;
        icon = options.icon;
        flat = options.flat;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public void remove() { owner.remove(this); }
}
